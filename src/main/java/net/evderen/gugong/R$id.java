/*
 * Holds the numeric ids of the app's views as public static final int constants, read wherever
 * code looks a view up by id. Every value here begins with 0x7f0a. In the Android resource id
 * layout, the top byte 0x7f is the package, the next byte 0x0a is the resource type, and the low
 * 16 bits are the entry index. Because these are compile-time constants, Java copies each value
 * into the classes that read it, so a changed value reaches only callers that are compiled again.
 */
package net.evderen.gugong;

/**
 * 资源 id
 */

public final class R$id {
  /**
   * Worked example: 0x7f0a0000 is 0x7f0a × 65536 = 32522 × 65536 = 2131361792 in decimal, which is
   * how the id looks when printed as an int. The top byte 0x7f is below 0x80, so the sign bit is
   * clear and each id in this class is a positive int.
   */
  public static final int ADD=0x7f0a0000;
  /**
   * Entry indexes are not consecutive: ADD is entry 0 and CLEAR is entry 8. An id therefore cannot
   * be turned into a list position by subtracting 0x7f0a0000, and stepping from one id to the next
   * by adding 1 does not reach the next name.
   */
  public static final int CLEAR=0x7f0a0008;
  public static final int DARKEN=0x7f0a000a;
  public static final int DST=0x7f0a000b;
  public static final int DST_ATOP=0x7f0a000c;
  public static final int DST_IN=0x7f0a000d;
  public static final int DST_OUT=0x7f0a000e;
  public static final int DST_OVER=0x7f0a000f;
  public static final int LIGHTEN=0x7f0a0011;
  /**
   * These upper-case names match the constant names of android.graphics.PorterDuff.Mode, but here
   * they are plain ints, so they cannot be passed where a PorterDuff.Mode is required.
   */
  public static final int MULTIPLY=0x7f0a0013;
  public static final int OVERLAY=0x7f0a0015;
  public static final int SCREEN=0x7f0a0016;
  public static final int SRC=0x7f0a001b;
  public static final int SRC_ATOP=0x7f0a001c;
  public static final int SRC_IN=0x7f0a001d;
  public static final int SRC_OUT=0x7f0a001e;
  public static final int SRC_OVER=0x7f0a001f;
  /**
   * XOR is entry 0x23 (35), and the next id, app_alert_view, is entry 0x67 (103), another jump in
   * the index.
   */
  public static final int XOR=0x7f0a0023;
  /**
   * Names are sorted in ASCII order, upper case before lower case, and the values climb in step
   * with them down the file. A name's place in the file therefore matches the rank of its value.
   */
  public static final int app_alert_view=0x7f0a0067;
  public static final int app_loading_view=0x7f0a0068;
  public static final int appbar=0x7f0a0069;
  public static final int arfl_container=0x7f0a006b;
  public static final int banner_recommend=0x7f0a0075;
  public static final int banner_recommend_indicator=0x7f0a0076;
  public static final int biv_image=0x7f0a007c;
  public static final int btn_cancel=0x7f0a0083;
  public static final int btn_choose_picture=0x7f0a0084;
  public static final int btn_confirm=0x7f0a0085;
  public static final int btn_delete_user=0x7f0a0086;
  public static final int btn_delete_user_success=0x7f0a0087;
  public static final int btn_done=0x7f0a0088;
  public static final int btn_enter=0x7f0a0089;
  public static final int btn_exit=0x7f0a008a;
  public static final int btn_fetch_pin_code=0x7f0a008b;
  public static final int btn_forget_password=0x7f0a008c;
  public static final int btn_login=0x7f0a008d;
  public static final int btn_move=0x7f0a008e;
  public static final int btn_register=0x7f0a008f;
  public static final int btn_rename=0x7f0a0090;
  public static final int btn_submit=0x7f0a0091;
  public static final int btn_take_picture=0x7f0a0092;
  public static final int btn_verify_email=0x7f0a0093;
  public static final int cb_delete_user_tips=0x7f0a009a;
  public static final int cb_user_protocol=0x7f0a009b;
  /**
   * cg_collections to cg_tags are four consecutive entries, 0xa1 to 0xa4, after a jump from
   * cb_user_protocol at 0x9b.
   */
  public static final int cg_collections=0x7f0a00a1;
  public static final int cg_recommend_search=0x7f0a00a2;
  public static final int cg_search_history=0x7f0a00a3;
  public static final int cg_tags=0x7f0a00a4;
  public static final int cp_loading=0x7f0a00bf;
  public static final int ctl_toolbar=0x7f0a00c1;
  public static final int cv_share_image_content=0x7f0a00c6;
  public static final int dot=0x7f0a00e0;
  public static final int et_collection_name=0x7f0a00fa;
  public static final int et_comment=0x7f0a00fb;
  public static final int et_email=0x7f0a00fc;
  public static final int et_fav_collection_name=0x7f0a00fd;
  public static final int et_feedback=0x7f0a00fe;
  public static final int et_new_folder_name=0x7f0a00ff;
  public static final int et_password=0x7f0a0100;
  public static final int et_pin_code=0x7f0a0101;
  public static final int et_reason=0x7f0a0102;
  public static final int et_reminder_tips=0x7f0a0103;
  public static final int et_search=0x7f0a0104;
  public static final int et_username=0x7f0a0105;
  /**
   * fill, fit, fixed_height and fixed_width carry the same 0x0a type byte as the rest of the
   * class, so here they are ordinary ids with no flag bits.
   */
  public static final int fill=0x7f0a013b;
  public static final int fit=0x7f0a013f;
  public static final int fixed_height=0x7f0a0146;
  public static final int fixed_width=0x7f0a0147;
  public static final int fl_banner_container=0x7f0a0148;
  public static final int fl_container=0x7f0a0149;
  public static final int fl_content_container=0x7f0a014a;
  public static final int fl_exhibition_container=0x7f0a014b;
  public static final int fl_exhibition_feeds_container=0x7f0a014c;
  public static final int fl_floating_menu=0x7f0a014d;
  public static final int fl_image_container=0x7f0a014e;
  public static final int fl_picture_container=0x7f0a014f;
  public static final int fl_search_container=0x7f0a0150;
  public static final int fl_share_image_container=0x7f0a0151;
  public static final int fl_video_control_container=0x7f0a0152;
  /**
   * This has the same name as R$layout.include_explore_hot_arts but a different value: 0x7f0a017b
   * here against 0x7f0d006c there, told apart by the type byte 0x0a versus 0x0d. Both are int, so
   * the compiler does not flag one used in place of the other. The class named at the call site
   * decides which resource is meant.
   */
  public static final int include_explore_hot_arts=0x7f0a017b;
  public static final int include_explore_information_exhibition=0x7f0a017c;
  public static final int include_explore_online_exhibition=0x7f0a017d;
  public static final int include_explore_video_exhibition=0x7f0a017e;
  public static final int include_related_exhibition=0x7f0a017f;
  public static final int include_search_bar=0x7f0a0180;
  /**
   * include_top_bar and include_search_bar also have namesakes in R$layout, 0x7f0d0073 and
   * 0x7f0d0072. The value here is the view id, not the layout.
   */
  public static final int include_top_bar=0x7f0a0181;
  /**
   * The iv_ run fills 0x18a to 0x1ac with no holes: 35 ids for 35 names.
   */
  public static final int iv_arrow=0x7f0a018a;
  public static final int iv_avatar=0x7f0a018b;
  public static final int iv_back=0x7f0a018c;
  public static final int iv_background_image=0x7f0a018d;
  public static final int iv_checkbox=0x7f0a018e;
  public static final int iv_close=0x7f0a018f;
  public static final int iv_drawer_menu=0x7f0a0190;
  public static final int iv_edit_date=0x7f0a0191;
  public static final int iv_exhibition_image=0x7f0a0192;
  public static final int iv_filter=0x7f0a0193;
  public static final int iv_image=0x7f0a0194;
  /**
   * iv_image_1 to iv_image_4 are consecutive, 0x195 to 0x198, as are tv_title_1 to tv_title_4.
   * That follows only from name sorting, so code that adds 0 to 3 to iv_image_1 relies on that
   * sorted placement holding.
   */
  public static final int iv_image_1=0x7f0a0195;
  public static final int iv_image_2=0x7f0a0196;
  public static final int iv_image_3=0x7f0a0197;
  public static final int iv_image_4=0x7f0a0198;
  public static final int iv_image_left=0x7f0a0199;
  public static final int iv_image_right=0x7f0a019a;
  public static final int iv_item_check=0x7f0a019b;
  public static final int iv_list_style=0x7f0a019c;
  public static final int iv_notification=0x7f0a019d;
  public static final int iv_panoramic=0x7f0a019e;
  public static final int iv_platform_logo=0x7f0a019f;
  public static final int iv_push_switch=0x7f0a01a0;
  public static final int iv_qq=0x7f0a01a1;
  public static final int iv_qr_code=0x7f0a01a2;
  public static final int iv_radio=0x7f0a01a3;
  public static final int iv_search=0x7f0a01a4;
  public static final int iv_sort=0x7f0a01a5;
  public static final int iv_splash=0x7f0a01a6;
  public static final int iv_type_icon=0x7f0a01a7;
  public static final int iv_video_lock=0x7f0a01a8;
  /**
   * iv_want_see (0x7f0a01a9) and iv_want_to_see (0x7f0a01aa) are distinct ints, so the two names
   * are not interchangeable in a lookup.
   */
  public static final int iv_want_see=0x7f0a01a9;
  public static final int iv_want_to_see=0x7f0a01aa;
  public static final int iv_wechat=0x7f0a01ab;
  public static final int iv_weibo=0x7f0a01ac;
  public static final int lav_splash=0x7f0a01b0;
  public static final int left_space=0x7f0a01b7;
  public static final int ll_bottom_action_bar_container=0x7f0a01be;
  public static final int ll_category_tabs_container=0x7f0a01bf;
  public static final int ll_clear_cache=0x7f0a01c0;
  public static final int ll_container=0x7f0a01c1;
  public static final int ll_delete_account=0x7f0a01c2;
  public static final int ll_edit_container=0x7f0a01c3;
  public static final int ll_email_login_verify_container=0x7f0a01c4;
  public static final int ll_exhibition_container=0x7f0a01c5;
  public static final int ll_famous_paintings_container=0x7f0a01c6;
  public static final int ll_feedback=0x7f0a01c7;
  public static final int ll_forget_password_and_register=0x7f0a01c8;
  public static final int ll_from_exhibition_container=0x7f0a01c9;
  public static final int ll_information_container=0x7f0a01ca;
  public static final int ll_introduction_container=0x7f0a01cb;
  public static final int ll_login=0x7f0a01cc;
  public static final int ll_logout=0x7f0a01cd;
  public static final int ll_platform_container=0x7f0a01ce;
  public static final int ll_privacy_policy=0x7f0a01cf;
  public static final int ll_push_switch=0x7f0a01d0;
  public static final int ll_recommend_search_container=0x7f0a01d1;
  public static final int ll_search_container=0x7f0a01d2;
  public static final int ll_search_history_container=0x7f0a01d3;
  public static final int ll_share_mode=0x7f0a01d4;
  public static final int ll_sheet_container=0x7f0a01d5;
  public static final int ll_showing_tips=0x7f0a01d6;
  public static final int ll_third_login_verify_container=0x7f0a01d7;
  public static final int ll_tips_container=0x7f0a01d8;
  public static final int ll_top_bar_container=0x7f0a01d9;
  public static final int ll_user_info_container=0x7f0a01da;
  public static final int ll_version_name=0x7f0a01db;
  public static final int ll_visit_date_container=0x7f0a01dc;
  /**
   * The four load_more_ ids are adjacent, entries 0x1dd to 0x1e0, and differ only in the low byte.
   */
  public static final int load_more_load_complete_view=0x7f0a01dd;
  public static final int load_more_load_end_view=0x7f0a01de;
  public static final int load_more_load_fail_view=0x7f0a01df;
  public static final int load_more_loading_view=0x7f0a01e0;
  public static final int loading_text=0x7f0a01e2;
  public static final int mfmv_map=0x7f0a0203;
  /**
   * osrv_list (0x24c) and osvp_pager (0x24d) sit far from rv_list (0x275) and vp_pager (0x395)
   * because the values follow name order.
   */
  public static final int osrv_list=0x7f0a024c;
  public static final int osvp_pager=0x7f0a024d;
  public static final int pb_progress=0x7f0a025a;
  public static final int pv_player=0x7f0a0264;
  public static final int rv_articles=0x7f0a0273;
  public static final int rv_filter_list=0x7f0a0274;
  public static final int rv_list=0x7f0a0275;
  public static final int space_between_label_information=0x7f0a02b8;
  public static final int ssiv_view=0x7f0a02c5;
  public static final int sv_container=0x7f0a02d7;
  public static final int tl_exhibition_feeds_tabs=0x7f0a02ff;
  public static final int tl_indicator=0x7f0a0300;
  public static final int tl_pictures_indicator=0x7f0a0301;
  public static final int tl_videos_indicator=0x7f0a0302;
  /**
   * toi_action0 and toi_action1 are numbered from 0 in their names, while iv_image_1 and
   * tv_title_1 start at 1. The suffix is only part of the name and has no link to the entry value
   * 0x304.
   */
  public static final int toi_action0=0x7f0a0304;
  public static final int toi_action1=0x7f0a0305;
  public static final int toi_back=0x7f0a0306;
  /**
   * The tv_ block is the largest run, from 0x317 to 0x375 with no gaps: 95 names for 95 entries.
   * Since values follow sorted names, a new tv_ name placed in the middle would shift each later
   * value, and inlined copies in callers would then be stale.
   */
  public static final int tv_add_to_system_calendar=0x7f0a0317;
  public static final int tv_address=0x7f0a0318;
  public static final int tv_address_and_date_range=0x7f0a0319;
  public static final int tv_art=0x7f0a031a;
  public static final int tv_art_id=0x7f0a031b;
  public static final int tv_articles=0x7f0a031c;
  public static final int tv_author=0x7f0a031d;
  public static final int tv_cache_size=0x7f0a031e;
  public static final int tv_category=0x7f0a031f;
  public static final int tv_category_and_years=0x7f0a0320;
  public static final int tv_clear_history=0x7f0a0321;
  public static final int tv_close=0x7f0a0322;
  public static final int tv_comments=0x7f0a0323;
  public static final int tv_conclusion=0x7f0a0324;
  public static final int tv_confirm=0x7f0a0325;
  public static final int tv_contact_us=0x7f0a0326;
  public static final int tv_content=0x7f0a0327;
  public static final int tv_copy_or_download=0x7f0a0328;
  public static final int tv_count=0x7f0a0329;
  public static final int tv_create_folder=0x7f0a032a;
  public static final int tv_date=0x7f0a032b;
  public static final int tv_date_range=0x7f0a032c;
  public static final int tv_delete=0x7f0a032d;
  public static final int tv_desc=0x7f0a032e;
  public static final int tv_exhibition=0x7f0a032f;
  public static final int tv_exhibition_subtitle=0x7f0a0330;
  public static final int tv_exhibition_title=0x7f0a0331;
  public static final int tv_explore=0x7f0a0332;
  public static final int tv_famous_painting_link=0x7f0a0333;
  public static final int tv_fav=0x7f0a0334;
  public static final int tv_folder_name=0x7f0a0335;
  public static final int tv_footprint=0x7f0a0336;
  public static final int tv_information=0x7f0a0337;
  public static final int tv_internal_map=0x7f0a0338;
  public static final int tv_introduction=0x7f0a0339;
  public static final int tv_item_count=0x7f0a033a;
  public static final int tv_label=0x7f0a033b;
  public static final int tv_label_and_years=0x7f0a033c;
  public static final int tv_label_enter_delete_user_reason_tips=0x7f0a033d;
  public static final int tv_label_name=0x7f0a033e;
  public static final int tv_like=0x7f0a033f;
  public static final int tv_like_count=0x7f0a0340;
  public static final int tv_link=0x7f0a0341;
  public static final int tv_load_more_tips=0x7f0a0342;
  public static final int tv_location=0x7f0a0343;
  public static final int tv_login=0x7f0a0344;
  public static final int tv_look_to=0x7f0a0345;
  public static final int tv_manage_folder=0x7f0a0346;
  public static final int tv_more=0x7f0a0347;
  public static final int tv_name=0x7f0a0348;
  public static final int tv_new_version_file_size=0x7f0a0349;
  public static final int tv_new_version_name=0x7f0a034a;
  public static final int tv_panorama=0x7f0a034b;
  public static final int tv_passed=0x7f0a034c;
  public static final int tv_pictures=0x7f0a034d;
  public static final int tv_platform_verify_state=0x7f0a034e;
  public static final int tv_platform_verify_tips=0x7f0a034f;
  public static final int tv_play=0x7f0a0350;
  public static final int tv_preface=0x7f0a0351;
  public static final int tv_privacy_content=0x7f0a0352;
  public static final int tv_profile=0x7f0a0353;
  public static final int tv_prompt=0x7f0a0354;
  public static final int tv_publish_date=0x7f0a0355;
  public static final int tv_publisher=0x7f0a0356;
  public static final int tv_read_more=0x7f0a0357;
  public static final int tv_release_note=0x7f0a0358;
  public static final int tv_release_tips=0x7f0a0359;
  public static final int tv_reply=0x7f0a035a;
  public static final int tv_reset=0x7f0a035b;
  public static final int tv_search=0x7f0a035c;
  public static final int tv_share_image=0x7f0a035d;
  public static final int tv_share_link=0x7f0a035e;
  public static final int tv_showing=0x7f0a035f;
  public static final int tv_skip=0x7f0a0360;
  public static final int tv_sort_name=0x7f0a0361;
  public static final int tv_state=0x7f0a0362;
  public static final int tv_subtitle=0x7f0a0363;
  public static final int tv_summary=0x7f0a0364;
  public static final int tv_text=0x7f0a0365;
  public static final int tv_ticket=0x7f0a0366;
  public static final int tv_tip=0x7f0a0367;
  public static final int tv_title=0x7f0a0368;
  /**
   * tv_title_1 to tv_title_4 run from 0x7f0a0369 to 0x7f0a036c, one apart, right after tv_title at
   * 0x368.
   */
  public static final int tv_title_1=0x7f0a0369;
  public static final int tv_title_2=0x7f0a036a;
  public static final int tv_title_3=0x7f0a036b;
  public static final int tv_title_4=0x7f0a036c;
  public static final int tv_update=0x7f0a036d;
  public static final int tv_username=0x7f0a036e;
  public static final int tv_version_name=0x7f0a036f;
  public static final int tv_video_duration=0x7f0a0370;
  public static final int tv_videos=0x7f0a0371;
  public static final int tv_want_see=0x7f0a0372;
  public static final int tv_wechat=0x7f0a0373;
  public static final int tv_wechat_moment=0x7f0a0374;
  public static final int tv_weibo=0x7f0a0375;
  public static final int view_default_folder_separator=0x7f0a038b;
  public static final int vp_pager=0x7f0a0395;
  public static final int vp_pictures=0x7f0a0396;
  public static final int vp_videos=0x7f0a0397;
  public static final int wv_web=0x7f0a03be;
  /**
   * zoom is the last and highest id in the class, entry 0x3c3 (963). The top of the range is
   * therefore 0x7f0a03c3 = 2131361792 + 963 = 2131362755.
   */
  public static final int zoom=0x7f0a03c3;
}
