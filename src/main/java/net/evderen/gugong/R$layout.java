/*
 * Holds the numeric ids of the app's layout resources as public static final int constants, which
 * are passed to layout inflation to build screens and list rows. Each value starts with 0x7f0d:
 * the package byte 0x7f and the type byte 0x0d, with the entry index in the low 16 bits. As
 * compile-time constants they are copied into the classes that read them, so callers must be
 * compiled again to see a changed value.
 */
package net.evderen.gugong;

/**
 * 布局
 */

public final class R$layout {
  /**
   * Worked example: 0x7f0d001c is 0x7f0d × 65536 + 28 = 2131558400 + 28 = 2131558428 in decimal.
   * Entries here start at 0x1c (28), not 0, and the activity_ names run unbroken to 0x23.
   */
  public static final int activity_app_upgrade=0x7f0d001c;
  public static final int activity_basic=0x7f0d001d;
  public static final int activity_internal_map_showing_exhibition_feeds=0x7f0d001e;
  public static final int activity_main=0x7f0d001f;
  public static final int activity_picture_viewer=0x7f0d0020;
  public static final int activity_share=0x7f0d0021;
  public static final int activity_splash=0x7f0d0022;
  public static final int activity_video_detail=0x7f0d0023;
  /**
   * The bottom_sheet_ entries run from 0x24 to 0x27, directly after activity_video_detail at 0x23.
   */
  public static final int bottom_sheet_art_feeds_filter_selector=0x7f0d0024;
  public static final int bottom_sheet_change_avatar=0x7f0d0025;
  public static final int bottom_sheet_feeds_sort_selector=0x7f0d0026;
  public static final int bottom_sheet_rename_fav_collection=0x7f0d0027;
  /**
   * dialog_questionnaire jumps to entry 0x40 (64) from 0x27 (39). The indexes are sparse, so
   * layouts cannot be indexed by subtracting a base value.
   */
  public static final int dialog_questionnaire=0x7f0d0040;
  /**
   * The fragment_ run is unbroken from 0x4b to 0x69: 31 names for 31 entries.
   */
  public static final int fragment_art_detail=0x7f0d004b;
  public static final int fragment_art_detail_single=0x7f0d004c;
  public static final int fragment_art_feeds=0x7f0d004d;
  public static final int fragment_article_detail=0x7f0d004e;
  public static final int fragment_base_pager_with_tab=0x7f0d004f;
  public static final int fragment_browser=0x7f0d0050;
  public static final int fragment_contact_us=0x7f0d0051;
  public static final int fragment_create_new_fav_collection=0x7f0d0052;
  public static final int fragment_create_new_fav_folder_with_type=0x7f0d0053;
  public static final int fragment_delete_account=0x7f0d0054;
  public static final int fragment_delete_account_hint=0x7f0d0055;
  public static final int fragment_delete_account_succes=0x7f0d0056;
  public static final int fragment_exhibition=0x7f0d0057;
  public static final int fragment_exhibition_detail=0x7f0d0058;
  public static final int fragment_exhibition_internal_map=0x7f0d0059;
  public static final int fragment_exhibition_unit=0x7f0d005a;
  public static final int fragment_explore=0x7f0d005b;
  public static final int fragment_fav_feeds=0x7f0d005c;
  public static final int fragment_feedback=0x7f0d005d;
  public static final int fragment_forget_password=0x7f0d005e;
  public static final int fragment_internal_map=0x7f0d005f;
  public static final int fragment_login=0x7f0d0060;
  public static final int fragment_notification=0x7f0d0061;
  public static final int fragment_post_comment=0x7f0d0062;
  public static final int fragment_profile=0x7f0d0063;
  public static final int fragment_recycler_view=0x7f0d0064;
  public static final int fragment_register=0x7f0d0065;
  public static final int fragment_search=0x7f0d0066;
  public static final int fragment_search_result=0x7f0d0067;
  public static final int fragment_ticketing=0x7f0d0068;
  public static final int fragment_want_see_detail=0x7f0d0069;
  /**
   * include_explore_hot_arts here (0x7f0d006c) and R$id.include_explore_hot_arts (0x7f0a017b)
   * share a name but not a value. This one names the layout, and the R$id one names the view in
   * the hierarchy. Both are int, so the compiler does not catch a swap.
   */
  public static final int include_explore_hot_arts=0x7f0d006c;
  public static final int include_explore_information_exhibition=0x7f0d006d;
  public static final int include_explore_online_exhibition=0x7f0d006e;
  public static final int include_explore_video_exhibition=0x7f0d006f;
  public static final int include_related_exhibition=0x7f0d0070;
  /**
   * include_related_exhibition_red_background has no R$id namesake, unlike the seven other
   * include_ names around it.
   */
  public static final int include_related_exhibition_red_background=0x7f0d0071;
  public static final int include_search_bar=0x7f0d0072;
  public static final int include_top_bar=0x7f0d0073;
  /**
   * The item_ run covers 0x74 to 0xb7 without gaps: 68 entries.
   */
  public static final int item_art=0x7f0d0074;
  public static final int item_art_detail_basic_info=0x7f0d0075;
  public static final int item_art_detail_child_image=0x7f0d0076;
  public static final int item_art_detail_comment_label=0x7f0d0077;
  public static final int item_art_detail_load_more_comments_label=0x7f0d0078;
  public static final int item_art_feed_filter_selector=0x7f0d0079;
  public static final int item_art_feed_tab_filter_item=0x7f0d007a;
  public static final int item_article_feed=0x7f0d007b;
  public static final int item_article_feed_sub_article=0x7f0d007c;
  public static final int item_detail_comment=0x7f0d007d;
  /**
   * Many item_ layouts come in pairs, such as item_exhibition_detail_art and
   * item_exhibition_detail_art_child, one entry apart. The pairing is by name only, and the ints
   * carry no parent-child link.
   */
  public static final int item_exhibition_detail_art=0x7f0d007e;
  public static final int item_exhibition_detail_art_child=0x7f0d007f;
  public static final int item_exhibition_detail_article=0x7f0d0080;
  public static final int item_exhibition_detail_article_child=0x7f0d0081;
  public static final int item_exhibition_detail_basic_info=0x7f0d0082;
  public static final int item_exhibition_detail_comment_label=0x7f0d0083;
  public static final int item_exhibition_detail_conclusion=0x7f0d0084;
  public static final int item_exhibition_detail_information=0x7f0d0085;
  public static final int item_exhibition_detail_information_child=0x7f0d0086;
  public static final int item_exhibition_detail_picture=0x7f0d0087;
  public static final int item_exhibition_detail_picture_child=0x7f0d0088;
  public static final int item_exhibition_detail_preface=0x7f0d0089;
  public static final int item_exhibition_detail_related_exhibition=0x7f0d008a;
  public static final int item_exhibition_detail_related_exhibition_child=0x7f0d008b;
  public static final int item_exhibition_detail_unit=0x7f0d008c;
  public static final int item_exhibition_detail_unit_child=0x7f0d008d;
  public static final int item_exhibition_detail_video=0x7f0d008e;
  public static final int item_exhibition_detail_video_child=0x7f0d008f;
  public static final int item_exhibition_feed_big_image_card=0x7f0d0090;
  public static final int item_exhibition_feed_normal_card=0x7f0d0091;
  public static final int item_exhibition_picture=0x7f0d0092;
  public static final int item_exhibition_unit_child_head_image=0x7f0d0093;
  public static final int item_exhibition_unit_child_title_and_desc=0x7f0d0094;
  public static final int item_exhibition_video=0x7f0d0095;
  public static final int item_explore_hot_arts=0x7f0d0096;
  public static final int item_explore_information_exhibition=0x7f0d0097;
  public static final int item_explore_online_exhibition=0x7f0d0098;
  public static final int item_explore_video_exhibition=0x7f0d0099;
  public static final int item_fav_art_feeds=0x7f0d009a;
  public static final int item_fav_article_feeds=0x7f0d009b;
  public static final int item_fav_exhibition_feeds=0x7f0d009c;
  public static final int item_fav_folder_change=0x7f0d009d;
  public static final int item_fav_root_node=0x7f0d009e;
  public static final int item_fav_video_feeds=0x7f0d009f;
  public static final int item_feed_sort_selector=0x7f0d00a0;
  public static final int item_footprint_art=0x7f0d00a1;
  public static final int item_footprint_article=0x7f0d00a2;
  public static final int item_footprint_exhibition=0x7f0d00a3;
  public static final int item_footprint_video=0x7f0d00a4;
  /**
   * item_internal_map_showing_exhibition and its _child variant sit at 0xa5 and 0xa6.
   * activity_internal_map_showing_exhibition_feeds is a separate layout at 0x1e.
   */
  public static final int item_internal_map_showing_exhibition=0x7f0d00a5;
  public static final int item_internal_map_showing_exhibition_child=0x7f0d00a6;
  public static final int item_like_art=0x7f0d00a7;
  public static final int item_like_article=0x7f0d00a8;
  public static final int item_like_exhibition=0x7f0d00a9;
  public static final int item_like_video=0x7f0d00aa;
  public static final int item_panorama_feed=0x7f0d00ab;
  public static final int item_picture_feed=0x7f0d00ac;
  public static final int item_picture_feed_sub_picture=0x7f0d00ad;
  /**
   * item_picture_viewer (0xae) and activity_picture_viewer (0x20) are distinct layouts with
   * distinct values despite their shared words.
   */
  public static final int item_picture_viewer=0x7f0d00ae;
  public static final int item_push_notification=0x7f0d00af;
  public static final int item_recommend_exhibition=0x7f0d00b0;
  public static final int item_related_exhibition_recommend_search_labels=0x7f0d00b1;
  public static final int item_self_published_comment=0x7f0d00b2;
  public static final int item_system_notification=0x7f0d00b3;
  public static final int item_temp=0x7f0d00b4;
  public static final int item_video_feed=0x7f0d00b5;
  public static final int item_video_feed_sub_video=0x7f0d00b6;
  public static final int item_want_see_exhibition_feed=0x7f0d00b7;
  /**
   * view_alert is entry 0x10a (266), a jump from item_want_see_exhibition_feed at 0xb7 (183).
   */
  public static final int view_alert=0x7f0d010a;
  public static final int view_art_detail_load_more=0x7f0d010b;
  public static final int view_first_launch_privacy=0x7f0d010c;
  public static final int view_floating_menu=0x7f0d010d;
  public static final int view_museum_load_more=0x7f0d010e;
  public static final int view_over_scroll_recycler_view=0x7f0d010f;
  public static final int view_over_scroll_view_pager_2=0x7f0d0110;
  public static final int view_popup_fav_action=0x7f0d0111;
  public static final int view_text_or_image=0x7f0d0112;
  /**
   * view_vertical_video_player_control, entry 0x113, is the highest layout id in this class:
   * 2131558400 + 275 = 2131558675.
   */
  public static final int view_vertical_video_player_control=0x7f0d0113;
}
