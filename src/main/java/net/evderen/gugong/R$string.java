/*
 * Maps each string resource name to the integer ID that the Android resource system uses to find
 * its text for the current locale, so callers pass a constant to Context.getString,
 * Resources.getString or TextView.setText(int) instead of holding the text. The fields are static
 * final int compile-time constants, which javac copies into every class that reads them, so a
 * changed number here reaches a caller only when that caller is recompiled. Names run in ASCII
 * order and the IDs rise in that same order, but with gaps, so no ID should be worked out from
 * another.
 */
package net.evderen.gugong;

public final class R$string {
    /**
     * app_name is 2131951644 and error_unknown is 2131951672, 28 apart with nothing declared
     * between them, so two names that sit next to each other in this list need not have adjacent
     * IDs; refer to each entry by its field name.
     */
    public static final int app_name = 2131951644;
    public static final int error_unknown = 2131951672;
    /**
     * The fifteen hint_ entries form an unbroken run from 2131951734 to 2131951748 (2131951734 +
     * 14), but that run follows from the present set of names, and code should not count on it
     * when a hint is added or removed.
     */
    public static final int hint_agree_agreement_login = 2131951734;
    public static final int hint_art_count_in_filter = 2131951735;
    public static final int hint_comment_reply_in_detail = 2131951736;
    public static final int hint_comment_reply_in_self_published_comments = 2131951737;
    public static final int hint_enter_comment = 2131951738;
    public static final int hint_enter_delete_account_reason = 2131951739;
    public static final int hint_enter_fav_collection_name = 2131951740;
    public static final int hint_enter_feedback = 2131951741;
    public static final int hint_enter_name = 2131951742;
    public static final int hint_enter_new_collection_name = 2131951743;
    public static final int hint_new_version_file_size = 2131951744;
    public static final int hint_new_version_name = 2131951745;
    public static final int hint_num = 2131951746;
    public static final int hint_search = 2131951747;
    public static final int hint_skip_splash = 2131951748;
    /**
     * Capital A sorts before every lowercase letter in ASCII, which is why
     * label_Are_you_sure_you_dont_want_to_watch_it heads the label_ group ahead of
     * label_add_fav_collection; its ID, 2131951752, is four above hint_skip_splash, another gap.
     */
    public static final int label_Are_you_sure_you_dont_want_to_watch_it = 2131951752;
    public static final int label_add_fav_collection = 2131951753;
    public static final int label_add_fav_collection_action = 2131951754;
    public static final int label_add_fav_collection_success = 2131951755;
    public static final int label_add_to_system_calendar = 2131951756;
    public static final int label_agree = 2131951757;
    public static final int label_app_install = 2131951758;
    public static final int label_app_update = 2131951759;
    public static final int label_app_upgrade = 2131951760;
    public static final int label_app_upgrade_skip = 2131951761;
    public static final int label_apply_for_delete_account = 2131951762;
    public static final int label_art = 2131951763;
    public static final int label_art_detail = 2131951764;
    public static final int label_art_feeds_filter = 2131951765;
    public static final int label_art_feeds_filter_labels = 2131951766;
    public static final int label_article = 2131951767;
    public static final int label_article_detail_read_more = 2131951768;
    public static final int label_cancel = 2131951769;
    public static final int label_cancel_plan = 2131951770;
    public static final int label_change_avatar_success = 2131951771;
    public static final int label_clear_cache = 2131951772;
    public static final int label_clear_search_history = 2131951773;
    public static final int label_click_to_move = 2131951774;
    public static final int label_comments = 2131951775;
    public static final int label_conclusion = 2131951776;
    public static final int label_confirm = 2131951777;
    public static final int label_contact_us = 2131951778;
    public static final int label_copy = 2131951779;
    public static final int label_create = 2131951780;
    public static final int label_create_fav_folder = 2131951781;
    public static final int label_create_fav_folder_success = 2131951782;
    /**
     * The delete-account tips are separate resources whose numeric suffixes (1, 2_1, 2_2, 3_1,
     * 3_2, 4_1, 4_2) are only part of each name, not an index; code that shows all seven must
     * reference each constant, since nothing here groups them into an array.
     */
    public static final int label_delete_account = 2131951783;
    public static final int label_delete_account_fetch_pin_code = 2131951784;
    public static final int label_delete_account_success = 2131951785;
    public static final int label_delete_account_tips = 2131951786;
    public static final int label_delete_account_tips_1 = 2131951787;
    public static final int label_delete_account_tips_2_1 = 2131951788;
    public static final int label_delete_account_tips_2_2 = 2131951789;
    public static final int label_delete_account_tips_3_1 = 2131951790;
    public static final int label_delete_account_tips_3_2 = 2131951791;
    public static final int label_delete_account_tips_4_1 = 2131951792;
    public static final int label_delete_account_tips_4_2 = 2131951793;
    public static final int label_delete_account_verify_before = 2131951794;
    public static final int label_delete_account_verify_email = 2131951795;
    public static final int label_done = 2131951796;
    public static final int label_download = 2131951797;
    public static final int label_email = 2131951798;
    public static final int label_empty_list = 2131951799;
    public static final int label_empty_self_published_comments = 2131951800;
    public static final int label_enter_comment = 2131951801;
    public static final int label_enter_your_feedback = 2131951802;
    public static final int label_exhibition = 2131951803;
    public static final int label_exhibition_art = 2131951804;
    public static final int label_exhibition_article = 2131951805;
    public static final int label_exhibition_detail = 2131951806;
    /**
     * The four exhibition feed categories appear as all, past, permanent, showing only because
     * this class sorts names in ASCII order, which says nothing about the order in which a screen
     * presents them; the same holds for the feeds_sort and tab_ entries.
     */
    public static final int label_exhibition_feeds_category_all = 2131951807;
    public static final int label_exhibition_feeds_category_past = 2131951808;
    public static final int label_exhibition_feeds_category_permanent = 2131951809;
    public static final int label_exhibition_feeds_category_showing = 2131951810;
    public static final int label_exhibition_information = 2131951811;
    public static final int label_exhibition_offline = 2131951812;
    public static final int label_exhibition_picture = 2131951813;
    public static final int label_exhibition_related_exhibition = 2131951814;
    public static final int label_exhibition_unit = 2131951815;
    public static final int label_exhibition_video = 2131951816;
    public static final int label_exit_manage = 2131951817;
    public static final int label_explore_hot_arts = 2131951818;
    public static final int label_explore_information_exhibition = 2131951819;
    public static final int label_explore_online_exhibition = 2131951820;
    public static final int label_explore_video_exhibition = 2131951821;
    public static final int label_famous_painting = 2131951822;
    public static final int label_fav_feed_move = 2131951823;
    public static final int label_fav_feed_move_failure = 2131951824;
    public static final int label_fav_feed_move_success = 2131951825;
    public static final int label_fav_no_data_tips = 2131951826;
    public static final int label_favourited = 2131951827;
    public static final int label_feedback = 2131951828;
    /**
     * label_feeds_sort and its four label_feeds_sort_ siblings run from 2131951829 to 2131951833;
     * the bare label_feeds_sort comes first because a name that is a prefix of a longer one sorts
     * before it.
     */
    public static final int label_feeds_sort = 2131951829;
    public static final int label_feeds_sort_default = 2131951830;
    public static final int label_feeds_sort_latest = 2131951831;
    public static final int label_feeds_sort_like = 2131951832;
    public static final int label_feeds_sort_views = 2131951833;
    /**
     * label_forget_password, at 2131951834, is a different resource from
     * label_login_forget_password at 2131951850, so editing the text of one does not change the
     * other.
     */
    public static final int label_forget_password = 2131951834;
    public static final int label_forget_password_enter_email = 2131951835;
    public static final int label_forget_password_enter_new_password = 2131951836;
    public static final int label_forget_password_fetch_pin_code = 2131951837;
    public static final int label_from_exhibition = 2131951838;
    public static final int label_goto_platform_verify = 2131951839;
    public static final int label_information = 2131951840;
    public static final int label_introduction = 2131951841;
    public static final int label_like_art_no_data_tips = 2131951842;
    public static final int label_like_article_no_data_tips = 2131951843;
    public static final int label_like_exhibition_no_data_tips = 2131951844;
    public static final int label_like_video_no_data_tips = 2131951845;
    /**
     * label_load_more at 2131951848, and label_no_more_data and label_no_more_items at 2131951861
     * and 2131951862, are separate IDs whose positions here follow only from their spelling.
     */
    public static final int label_load_items_failure_items = 2131951846;
    public static final int label_load_items_loading_items = 2131951847;
    public static final int label_load_more = 2131951848;
    public static final int label_login = 2131951849;
    public static final int label_login_forget_password = 2131951850;
    public static final int label_login_success = 2131951851;
    public static final int label_logout = 2131951852;
    public static final int label_look_plan = 2131951853;
    public static final int label_look_plan_in_exhibition_detail = 2131951854;
    public static final int label_look_to_3d = 2131951855;
    public static final int label_look_to_famous_painting = 2131951856;
    public static final int label_manage = 2131951857;
    public static final int label_more = 2131951858;
    public static final int label_my_collections = 2131951859;
    public static final int label_name = 2131951860;
    public static final int label_no_more_data = 2131951861;
    public static final int label_no_more_items = 2131951862;
    public static final int label_not_use = 2131951863;
    public static final int label_notification = 2131951864;
    /**
     * label_over_scroll_release_finger sorts before the four label_over_scroll_to_look_more_
     * entries because r comes before t, and all five sit in the unbroken run from 2131951865 to
     * 2131951869.
     */
    public static final int label_over_scroll_release_finger = 2131951865;
    public static final int label_over_scroll_to_look_more_art = 2131951866;
    public static final int label_over_scroll_to_look_more_exhibition_unit = 2131951867;
    public static final int label_over_scroll_to_look_more_picture = 2131951868;
    public static final int label_over_scroll_to_look_more_video = 2131951869;
    public static final int label_panorama = 2131951870;
    public static final int label_password = 2131951871;
    /**
     * The create and remove calendar rationale strings are two separate IDs, 2131951872 and
     * 2131951873, so their texts can differ.
     */
    public static final int label_permission_create_event_to_system_calendar_rationale = 2131951872;
    public static final int label_permission_remove_event_to_system_calendar_rationale = 2131951873;
    public static final int label_photo_album = 2131951874;
    public static final int label_picture = 2131951875;
    public static final int label_post_comment = 2131951876;
    public static final int label_post_comment_success = 2131951877;
    public static final int label_post_feedback_success = 2131951878;
    public static final int label_preface = 2131951879;
    public static final int label_privacy_policy = 2131951880;
    public static final int label_profile = 2131951881;
    public static final int label_profile_comments = 2131951882;
    public static final int label_profile_fav_feeds = 2131951883;
    public static final int label_profile_footprint = 2131951884;
    public static final int label_profile_like_feeds = 2131951885;
    public static final int label_profile_want_see = 2131951886;
    public static final int label_push_notification = 2131951887;
    public static final int label_push_switch = 2131951888;
    public static final int label_qq = 2131951889;
    public static final int label_recommend_search = 2131951890;
    public static final int label_recommend_search_labels = 2131951891;
    /**
     * The register group spans 2131951892 to 2131951901; label_register_fetch_pin_code and
     * label_register_fetch_pin_code_with_second are distinct resources, so rewording one leaves
     * the other as it was.
     */
    public static final int label_register = 2131951892;
    public static final int label_register_enter_email = 2131951893;
    public static final int label_register_enter_password = 2131951894;
    public static final int label_register_enter_pin_code = 2131951895;
    public static final int label_register_enter_username = 2131951896;
    public static final int label_register_fetch_pin_code = 2131951897;
    public static final int label_register_fetch_pin_code_with_second = 2131951898;
    public static final int label_register_has_account = 2131951899;
    public static final int label_register_immediately_login = 2131951900;
    public static final int label_register_success = 2131951901;
    public static final int label_reminder_plan_added_successfully = 2131951902;
    public static final int label_reminder_tips = 2131951903;
    public static final int label_rename = 2131951904;
    public static final int label_reset = 2131951905;
    public static final int label_reset_password_success = 2131951906;
    public static final int label_search_history = 2131951907;
    public static final int label_share = 2131951908;
    public static final int label_share_image = 2131951909;
    public static final int label_share_invite = 2131951910;
    public static final int label_share_link = 2131951911;
    public static final int label_submit = 2131951912;
    public static final int label_system_notification = 2131951913;
    public static final int label_take_picture = 2131951914;
    public static final int label_ticketing = 2131951915;
    public static final int label_travel_plan = 2131951916;
    public static final int label_version_name = 2131951917;
    public static final int label_video = 2131951918;
    public static final int label_want_see_exhibition = 2131951919;
    public static final int label_want_see_in_exhibition_detail = 2131951920;
    public static final int label_want_see_no_data_tips = 2131951921;
    public static final int label_wechat = 2131951922;
    public static final int label_wechat_moment = 2131951923;
    public static final int label_weibo = 2131951924;
    /**
     * After label_weibo at 2131951924 the IDs jump by 39 to menu_bottom_bar_exhibition at
     * 2131951963, while the four bottom-bar entries are themselves consecutive, 2131951963 to
     * 2131951966.
     */
    public static final int menu_bottom_bar_exhibition = 2131951963;
    public static final int menu_bottom_bar_explore = 2131951964;
    public static final int menu_bottom_bar_internal_map = 2131951965;
    public static final int menu_bottom_bar_profile = 2131951966;
    /**
     * none, permission_calendar_denied and rename_fav_collection fall between the menu_ and tab_
     * groups purely by ASCII order; none is 2131952029, and rename_fav_collection at 2131952040 is
     * followed by a jump of 108 to the first tab_ ID, 2131952148.
     */
    public static final int none = 2131952029;
    public static final int permission_calendar_denied = 2131952039;
    public static final int rename_fav_collection = 2131952040;
    public static final int tab_art_feeds_category_all = 2131952148;
    public static final int tab_art_feeds_category_famous_painting = 2131952149;
    public static final int tab_art_feeds_category_recommend = 2131952150;
    public static final int tab_art_feeds_category_three_dimensional = 2131952151;
    /**
     * The text_ entries fill an unbroken run of twenty-one IDs, 2131952152 to 2131952172, and the
     * six tips_ and three title_ entries continue that run without a break.
     */
    public static final int text_clear_cache_confirm = 2131952152;
    public static final int text_clear_cache_success = 2131952153;
    public static final int text_click_back_again_exit_app = 2131952154;
    public static final int text_delete_account_feedback = 2131952155;
    public static final int text_delete_plan_failed = 2131952156;
    public static final int text_delete_plan_success = 2131952157;
    /**
     * Each text_desc_explore_ entry sits 340 above the label_explore_ entry with the same suffix
     * (2131951818 to 2131952158, for example), but that equal offset comes from the present name
     * list, not from a rule to build on.
     */
    public static final int text_desc_explore_hot_arts = 2131952158;
    public static final int text_desc_explore_information_exhibition = 2131952159;
    public static final int text_desc_explore_online_exhibition = 2131952160;
    public static final int text_desc_explore_video_exhibition = 2131952161;
    public static final int text_first_launch_privacy_content = 2131952162;
    public static final int text_forget_password_tip = 2131952163;
    public static final int text_has_account_immediately_login = 2131952164;
    public static final int text_logout_confirm = 2131952165;
    public static final int text_logout_success = 2131952166;
    public static final int text_maximum_word_limit_has_been_exceeded = 2131952167;
    public static final int text_modified_plan_failed = 2131952168;
    public static final int text_modified_plan_success = 2131952169;
    public static final int text_user_protocol = 2131952170;
    public static final int text_verify_success = 2131952171;
    public static final int text_visit_plan = 2131952172;
    public static final int tips_exhibition_permanent = 2131952173;
    public static final int tips_exhibition_temporary = 2131952174;
    public static final int tips_unavailable_email = 2131952175;
    public static final int tips_unavailable_password = 2131952176;
    public static final int tips_unavailable_pin_code = 2131952177;
    public static final int tips_unavailable_username = 2131952178;
    /**
     * title_tag_relation_art_list_3, at 2131952181, is the highest string ID in this class; the
     * suffixes 1 to 3 are parts of the names, so each of the three is fetched through its own
     * constant.
     */
    public static final int title_tag_relation_art_list_1 = 2131952179;
    public static final int title_tag_relation_art_list_2 = 2131952180;
    public static final int title_tag_relation_art_list_3 = 2131952181;
}
