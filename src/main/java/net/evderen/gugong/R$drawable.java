/*
 * Gives each drawable resource its integer id, which code hands to calls such as
 * ContextCompat.getDrawable or ImageView.setImageResource. All fields are compile-time constants
 * that are copied into callers when they are built, so a changed value reaches those callers only
 * after they are recompiled.
 */
package net.evderen.gugong;

/**
 * The values ascend in declaration order, from 2131230842 for the first background entry to
 * 2131231179 for the last shape entry. The run has gaps, for instance the jump from 2131230871 to
 * 2131230887 between the last border entry and the divider.
 */
public final class R$drawable {
    /**
     * This background id and every other field below is a plain int, so passing one to an API that
     * expects a different resource type, such as a color or string id, is not caught at compile
     * time and shows up only at run time.
     */
    public static final int bg_33000000_r18 = 2131230842;
    public static final int bg_42000000_r16 = 2131230843;
    public static final int bg_66000000_r5 = 2131230844;
    public static final int bg_99ffffff_r16 = 2131230845;
    public static final int bg_9e2721_ltr_r8 = 2131230846;
    public static final int bg_9e2721_r4 = 2131230847;
    public static final int bg_9e2721_r_tb_r4 = 2131230848;
    public static final int bg_baac78_r12 = 2131230849;
    public static final int bg_bababa_r4 = 2131230850;
    public static final int bg_c9c9c9_l_tb_r4 = 2131230851;
    public static final int bg_e1e1e1_r3 = 2131230852;
    public static final int bg_f2eeec_r2 = 2131230853;
    public static final int bg_f8f8f8_t_lr_r5 = 2131230854;
    public static final int bg_fbf4f0_r4 = 2131230855;
    public static final int bg_ffffff_ltr_r10 = 2131230856;
    public static final int bg_ffffff_r10 = 2131230857;
    public static final int bg_ffffff_r4 = 2131230858;
    public static final int bg_ffffff_r5 = 2131230859;
    public static final int bg_overlay_bottom = 2131230860;
    public static final int bg_overlay_fill = 2131230861;
    public static final int bg_popup = 2131230862;
    /**
     * The nine border ids are consecutive, from 2131230863 through 2131230871. Because callers
     * hold copies of these numbers, any renumbering of this run must be followed by recompiling
     * everything that uses them.
     */
    public static final int border_00000000_979797_lrb_r5_w1 = 2131230863;
    public static final int border_00000000_b3a983_r2 = 2131230864;
    public static final int border_00000000_bcb7b4_bottom_1px = 2131230865;
    public static final int border_00000000_bcb7b4_tb_1px = 2131230866;
    public static final int border_00000000_bcb7b4_trb_r5_w1 = 2131230867;
    public static final int border_00000000_ffbcb7b4_r16 = 2131230868;
    public static final int border_bcb7b4_ffffff_r5 = 2131230869;
    public static final int border_ffffff_00000000_r1_w1 = 2131230870;
    public static final int border_ffffff_bcb7b4_bottom_1px = 2131230871;
    /**
     * The divider and edittext_cursor ids sit next to each other at 2131230887 and 2131230888,
     * after a gap of sixteen from the border run above.
     */
    public static final int divider_vertical_ffffff_1px = 2131230887;
    public static final int edittext_cursor = 2131230888;
    /**
     * The five exo_styled_controls ids are not consecutive: 2131230949 is followed by 2131230954,
     * and 2131230955 by 2131230960. Code must therefore name each field and never derive one id
     * from another by adding an offset.
     */
    public static final int exo_styled_controls_fastforward = 2131230948;
    public static final int exo_styled_controls_fullscreen_enter = 2131230949;
    public static final int exo_styled_controls_pause = 2131230954;
    public static final int exo_styled_controls_play = 2131230955;
    public static final int exo_styled_controls_rewind = 2131230960;
    /**
     * The ic_ entries span 2131230968 to 2131231079 with scattered gaps, for example 2131230969
     * followed by 2131230971 and 2131230980 followed by 2131230987.
     */
    public static final int ic_alert_success = 2131230968;
    public static final int ic_alert_warning = 2131230969;
    public static final int ic_arrow_down_h12_w19 = 2131230971;
    public static final int ic_arrow_down_h7_w11 = 2131230972;
    public static final int ic_arrow_left = 2131230973;
    public static final int ic_arrow_right = 2131230974;
    public static final int ic_arrow_right_h8_w8 = 2131230975;
    public static final int ic_arrow_right_h9_w5 = 2131230976;
    public static final int ic_arrow_up_h12_w19 = 2131230977;
    public static final int ic_arrow_up_h7_w11 = 2131230978;
    public static final int ic_art_3d = 2131230979;
    public static final int ic_art_mhj = 2131230980;
    public static final int ic_checked = 2131230987;
    public static final int ic_circle_close = 2131230988;
    public static final int ic_close = 2131230991;
    public static final int ic_comments = 2131230992;
    public static final int ic_compact_style = 2131230993;
    public static final int ic_date_range = 2131230994;
    public static final int ic_default_avatar = 2131230995;
    public static final int ic_detail_fav = 2131230997;
    public static final int ic_detail_like = 2131230998;
    public static final int ic_detail_unfav = 2131230999;
    public static final int ic_detail_unlike = 2131231000;
    public static final int ic_drawer_menu = 2131231001;
    public static final int ic_edit = 2131231002;
    public static final int ic_empty_list = 2131231003;
    /**
     * The checked and normal entries are separate resources with adjacent ids. Nothing in this
     * class ties one to the other, so any switching between the two states happens wherever both
     * ids are referenced.
     */
    public static final int ic_exhibition_checked = 2131231004;
    public static final int ic_exhibition_normal = 2131231005;
    public static final int ic_explore_checked = 2131231006;
    public static final int ic_explore_normal = 2131231007;
    public static final int ic_feed_like = 2131231008;
    public static final int ic_filter = 2131231009;
    public static final int ic_first_launch_art_detail_guide = 2131231010;
    public static final int ic_first_launch_guide = 2131231011;
    public static final int ic_internal_map_checked = 2131231012;
    public static final int ic_internal_map_normal = 2131231013;
    public static final int ic_launcher_background = 2131231015;
    public static final int ic_launcher_foreground = 2131231016;
    public static final int ic_link = 2131231017;
    public static final int ic_load_image_placeholder = 2131231018;
    public static final int ic_location = 2131231019;
    public static final int ic_location_passed_pin = 2131231020;
    public static final int ic_location_pin = 2131231021;
    public static final int ic_loose_style = 2131231022;
    public static final int ic_more = 2131231026;
    public static final int ic_more_action = 2131231027;
    public static final int ic_notification = 2131231032;
    public static final int ic_panoramic = 2131231033;
    public static final int ic_panoramic_mask = 2131231034;
    /**
     * The seven ic_profile ids form one unbroken run from 2131231035 to 2131231041.
     */
    public static final int ic_profile_checked = 2131231035;
    public static final int ic_profile_comments = 2131231036;
    public static final int ic_profile_fav = 2131231037;
    public static final int ic_profile_footprint = 2131231038;
    public static final int ic_profile_like = 2131231039;
    public static final int ic_profile_normal = 2131231040;
    public static final int ic_profile_want_see = 2131231041;
    public static final int ic_push_notification_avatar = 2131231042;
    public static final int ic_qq = 2131231043;
    public static final int ic_radio_check = 2131231044;
    public static final int ic_radio_checked = 2131231045;
    public static final int ic_radio_uncheck = 2131231046;
    public static final int ic_radio_unchecked = 2131231047;
    public static final int ic_share = 2131231049;
    public static final int ic_share_copy = 2131231050;
    public static final int ic_share_download = 2131231051;
    public static final int ic_share_image = 2131231052;
    public static final int ic_share_link = 2131231053;
    public static final int ic_share_logo = 2131231054;
    public static final int ic_share_wechat = 2131231055;
    public static final int ic_share_wechat_moment = 2131231056;
    public static final int ic_share_weibo = 2131231057;
    public static final int ic_sort = 2131231058;
    public static final int ic_tips = 2131231059;
    /**
     * The off and on ids are adjacent at 2131231060 and 2131231061. selector_toggle further down
     * has its own separate id, 2131231172.
     */
    public static final int ic_toggle_off = 2131231060;
    public static final int ic_toggle_on = 2131231061;
    public static final int ic_top_bar_back = 2131231062;
    public static final int ic_topbar_search = 2131231063;
    /**
     * The six verify ids alternate normal and success for each name and run consecutively from
     * 2131231064 to 2131231069.
     */
    public static final int ic_verify_qq_normal = 2131231064;
    public static final int ic_verify_qq_success = 2131231065;
    public static final int ic_verify_sina_weibo_normal = 2131231066;
    public static final int ic_verify_sina_weibo_success = 2131231067;
    public static final int ic_verify_wechat_normal = 2131231068;
    public static final int ic_verify_wechat_success = 2131231069;
    public static final int ic_video = 2131231070;
    public static final int ic_video_lock = 2131231071;
    public static final int ic_video_play_count = 2131231072;
    public static final int ic_video_unlock = 2131231073;
    public static final int ic_want_see_active = 2131231074;
    public static final int ic_want_see_unactive = 2131231075;
    public static final int ic_want_to_see_normal = 2131231076;
    public static final int ic_want_to_see_selected = 2131231077;
    public static final int ic_wechat = 2131231078;
    public static final int ic_weibo = 2131231079;
    /**
     * After progress_web_view at 2131231153 the numbering skips to 2131231157 for the first
     * selector entry.
     */
    public static final int progress_web_view = 2131231153;
    /**
     * The selector ids run without a gap from 2131231157 to 2131231173 and continue straight into
     * the shape ids, which end at 2131231179 on the last field.
     */
    public static final int selector_active_want_see = 2131231157;
    public static final int selector_arrow_up_down_h12_w19 = 2131231158;
    public static final int selector_bottom_bar_exhibition = 2131231159;
    public static final int selector_bottom_bar_explore = 2131231160;
    public static final int selector_bottom_bar_internal_map = 2131231161;
    public static final int selector_bottom_bar_profile = 2131231162;
    public static final int selector_circle_indicator_af2821_d8d8d8_s8 = 2131231163;
    public static final int selector_common_radio = 2131231164;
    public static final int selector_detail_fav = 2131231165;
    public static final int selector_detail_like = 2131231166;
    public static final int selector_enable_9e2721_bababa = 2131231167;
    public static final int selector_feeds_sort_radio = 2131231168;
    public static final int selector_ic_want_to_see = 2131231169;
    public static final int selector_list_style = 2131231170;
    public static final int selector_radio_s13 = 2131231171;
    public static final int selector_toggle = 2131231172;
    public static final int selector_video_lock = 2131231173;
    /**
     * The two circle entries ending in _s8 share that suffix with
     * selector_circle_indicator_af2821_d8d8d8_s8 above, but this class records only the ids and no
     * link between them.
     */
    public static final int shape_circle_5c5c5c_00000000_s13 = 2131231174;
    public static final int shape_circle_9e2721_ffffff_s13 = 2131231175;
    public static final int shape_circle_af2821_s8 = 2131231176;
    public static final int shape_circle_d8d8d8_s8 = 2131231177;
    public static final int shape_round_407eda_s20 = 2131231178;
    public static final int shape_round_9e2721_s20 = 2131231179;
}
