/*
 * Maps drawable names to int identifiers through one final class of public static final int
 * fields, with no methods, no state that changes and no required call order. There are 459 fields,
 * and every value is a literal sharing the high half 0x7f07. The values rise strictly from
 * 0x7f070006 to 0x7f0701fb, so no two names share a value. Names cluster by prefix, such as abc_,
 * anythink_, gdt_, ksad_, mintegral_ and tt_, and in this listing name order and value order rise
 * together.
 */
package com.symenix.unity;

/**
 * Declared final, so nothing can extend it. The dollar sign is an ordinary Java identifier
 * character, so every reference must spell the class as R$drawable. Because the class is public
 * and top-level, its file name must match that exact spelling.
 */
public final class R$drawable {
  /**
   * Each field is static, final and set from an int literal, which makes it a constant variable.
   * The Java compiler copies such a value into every class file that reads it instead of loading
   * it at run time. Changing a value here therefore reaches only the callers that are recompiled;
   * a stale caller keeps the old number. Each field also stays usable as a switch case label.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  /**
   * The names in this pair differ only by the trailing _000 and _015. Their values, 0x7f07000a and
   * 0x7f07000b, follow the same order. The class derives nothing from those digits; each value is
   * written out as a literal.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;

  public static final int abc_btn_colored_material = 0x7f07000c;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000d;

  public static final int abc_btn_radio_material = 0x7f07000e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;

  /**
   * The switch pair uses five-digit suffixes, _00001 and _00012, while the check and radio pairs
   * above use three. Any reference has to repeat the exact suffix width, because the name is
   * matched as written.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;

  public static final int abc_cab_background_internal_bg = 0x7f070013;

  public static final int abc_cab_background_top_material = 0x7f070014;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;

  public static final int abc_control_background_material = 0x7f070016;

  public static final int abc_dialog_material_background = 0x7f070017;

  public static final int abc_edit_text_material = 0x7f070018;

  public static final int abc_ic_ab_back_material = 0x7f070019;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;

  public static final int abc_ic_clear_material = 0x7f07001b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;

  public static final int abc_ic_go_search_api_material = 0x7f07001d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;

  public static final int abc_ic_menu_overflow_material = 0x7f070020;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;

  public static final int abc_ic_search_api_material = 0x7f070024;

  /**
   * Nothing in the class ties the digits in a name to its value. abc_ic_star_black_16dp holds
   * 0x7f070025 and abc_ic_star_black_48dp holds 0x7f070027, and the three half variants follow at
   * 0x7f070028 to 0x7f07002a.
   */
  public static final int abc_ic_star_black_16dp = 0x7f070025;

  public static final int abc_ic_star_black_36dp = 0x7f070026;

  public static final int abc_ic_star_black_48dp = 0x7f070027;

  public static final int abc_ic_star_half_black_16dp = 0x7f070028;

  public static final int abc_ic_star_half_black_36dp = 0x7f070029;

  public static final int abc_ic_star_half_black_48dp = 0x7f07002a;

  public static final int abc_ic_voice_search_api_material = 0x7f07002b;

  public static final int abc_item_background_holo_dark = 0x7f07002c;

  public static final int abc_item_background_holo_light = 0x7f07002d;

  public static final int abc_list_divider_material = 0x7f07002e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;

  public static final int abc_list_focused_holo = 0x7f070030;

  public static final int abc_list_longpressed_holo = 0x7f070031;

  public static final int abc_list_pressed_holo_dark = 0x7f070032;

  public static final int abc_list_pressed_holo_light = 0x7f070033;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070037;

  public static final int abc_list_selector_holo_dark = 0x7f070038;

  public static final int abc_list_selector_holo_light = 0x7f070039;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;

  public static final int abc_popup_background_mtrl_mult = 0x7f07003b;

  public static final int abc_ratingbar_indicator_material = 0x7f07003c;

  public static final int abc_ratingbar_material = 0x7f07003d;

  public static final int abc_ratingbar_small_material = 0x7f07003e;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;

  public static final int abc_seekbar_thumb_material = 0x7f070044;

  public static final int abc_seekbar_tick_mark_material = 0x7f070045;

  public static final int abc_seekbar_track_material = 0x7f070046;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;

  public static final int abc_spinner_textfield_background_material = 0x7f070048;

  public static final int abc_switch_thumb_material = 0x7f070049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;

  public static final int abc_tab_indicator_material = 0x7f07004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;

  public static final int abc_text_cursor_material = 0x7f07004d;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;

  public static final int abc_textfield_search_material = 0x7f070058;

  /**
   * This is the last of the 84 abc_ fields, which fill 0x7f070006 to 0x7f070059 in one unbroken
   * run. 0x59 minus 0x06 is 83, plus one gives 84, so each value in the run belongs to exactly one
   * name.
   */
  public static final int abc_vector_test = 0x7f070059;

  /**
   * Eleven ad_ fields continue the run straight from the abc_ block. They cover 0x7f07005a to
   * 0x7f070064, one step above abc_vector_test at 0x7f070059.
   */
  public static final int ad_default_call_to_action_bg = 0x7f07005a;

  public static final int ad_fs_1_cta_bg = 0x7f07005b;

  public static final int ad_fs_2_cta_bg = 0x7f07005c;

  public static final int ad_game_btn_cta = 0x7f07005d;

  /**
   * The unsuffixed ad_game_main_panel_anim and its _1 to _4 variants take five consecutive values,
   * 0x7f07005e to 0x7f070062. So anim_1 equals the unsuffixed value plus one and anim_4 equals it
   * plus four. That arithmetic holds only while every value in the run stays exactly as written.
   */
  public static final int ad_game_main_panel_anim = 0x7f07005e;

  public static final int ad_game_main_panel_anim_1 = 0x7f07005f;

  public static final int ad_game_main_panel_anim_2 = 0x7f070060;

  public static final int ad_game_main_panel_anim_3 = 0x7f070061;

  public static final int ad_game_main_panel_anim_4 = 0x7f070062;

  public static final int ad_hint_bg = 0x7f070063;

  public static final int ad_loading = 0x7f070064;

  /**
   * Twenty-one anythink_ fields span 0x7f070065 to 0x7f070079 with no break. Plain and _pressed
   * twins sit side by side, as with anythink_myoffer_btn_close at 0x7f070069 and
   * anythink_myoffer_btn_close_pressed at 0x7f07006a. Each twin is still a separate constant with
   * its own value.
   */
  public static final int anythink_core_icon_close = 0x7f070065;

  public static final int anythink_core_loading = 0x7f070066;

  public static final int anythink_myoffer_bg_bottom_banner = 0x7f070067;

  public static final int anythink_myoffer_bg_btn_cta = 0x7f070068;

  public static final int anythink_myoffer_btn_close = 0x7f070069;

  public static final int anythink_myoffer_btn_close_pressed = 0x7f07006a;

  public static final int anythink_myoffer_loading = 0x7f07006b;

  public static final int anythink_myoffer_video_close = 0x7f07006c;

  public static final int anythink_myoffer_video_mute = 0x7f07006d;

  public static final int anythink_myoffer_video_no_mute = 0x7f07006e;

  public static final int anythink_plugin_banner_ad_bg = 0x7f07006f;

  public static final int anythink_plugin_banner_cta_bg = 0x7f070070;

  public static final int anythink_plugin_banner_icon_close = 0x7f070071;

  public static final int anythink_plugin_splash_ad_bg = 0x7f070072;

  public static final int anythink_plugin_splash_ad_logo = 0x7f070073;

  public static final int anythink_plugin_splash_btn = 0x7f070074;

  public static final int anythink_plugin_splash_btn_bg = 0x7f070075;

  public static final int anythink_plugin_splash_default_bg = 0x7f070076;

  public static final int anythink_plugin_splash_skip_bg = 0x7f070077;

  public static final int anythink_plugin_splash_star = 0x7f070078;

  public static final int anythink_plugin_splash_star_gray = 0x7f070079;

  /**
   * The appdownloader_ block starts at 0x7f07007b, two above the last anythink_ value 0x7f070079,
   * and no field here holds 0x7f07007a. Values do not form one run across block boundaries. A loop
   * stepping by one from the first value to the last would meet numbers that match no name.
   */
  public static final int appdownloader_action_bg = 0x7f07007b;

  public static final int appdownloader_ad_detail_download_progress = 0x7f07007c;

  public static final int appdownloader_detail_download_progress_bar_horizontal = 0x7f07007d;

  public static final int appdownloader_detail_download_success_bg = 0x7f07007e;

  public static final int appdownloader_download_progress_bar_horizontal = 0x7f07007f;

  public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f070080;

  /**
   * The avd_ pair takes the adjacent values 0x7f070081 and 0x7f070082. Code that picks one by
   * field name follows any change to these numbers once recompiled. A raw number stored outside
   * the program would not follow such a change.
   */
  public static final int avd_hide_password = 0x7f070081;

  public static final int avd_show_password = 0x7f070082;

  /**
   * The two bd_ fields continue straight after the avd_ pair at 0x7f070083 and 0x7f070084.
   */
  public static final int bd_bg_square_round_corner_blue = 0x7f070083;

  public static final int bd_progress_bar_horizontal_blue = 0x7f070084;

  /**
   * Nineteen common_ fields fill 0x7f070085 to 0x7f070097: one plain name plus nine icon and nine
   * text signin names. Each set has dark and light groups with plain, _focused, _normal and
   * _normal_background forms. Sorting by name places the _disabled entry between the dark and
   * light groups in both sets.
   */
  public static final int common_full_open_on_phone = 0x7f070085;

  public static final int common_google_signin_btn_icon_dark = 0x7f070086;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f070087;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f070088;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070089;

  public static final int common_google_signin_btn_icon_disabled = 0x7f07008a;

  public static final int common_google_signin_btn_icon_light = 0x7f07008b;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f07008c;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f07008d;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f07008e;

  public static final int common_google_signin_btn_text_dark = 0x7f07008f;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f070090;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f070091;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070092;

  public static final int common_google_signin_btn_text_disabled = 0x7f070093;

  public static final int common_google_signin_btn_text_light = 0x7f070094;

  public static final int common_google_signin_btn_text_light_focused = 0x7f070095;

  public static final int common_google_signin_btn_text_light_normal = 0x7f070096;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f070097;

  /**
   * The six design_ fields begin at 0x7f070099, two above
   * common_google_signin_btn_text_light_normal_background at 0x7f070097. Within the block the
   * values step by one up to 0x7f07009e.
   */
  public static final int design_bottom_navigation_item_background = 0x7f070099;

  public static final int design_fab_background = 0x7f07009a;

  public static final int design_ic_visibility = 0x7f07009b;

  public static final int design_ic_visibility_off = 0x7f07009c;

  public static final int design_password_eye = 0x7f07009d;

  public static final int design_snackbar_background = 0x7f07009e;

  /**
   * Twenty-four gdt_ fields run from 0x7f0700ab to 0x7f0700c2. Some actions appear under several
   * infixes. For example, gdt_ic_volume_on, gdt_ic_express_volume_on and gdt_ic_native_volume_on
   * hold 0x7f0700c2, 0x7f0700b6 and 0x7f0700ba, three separate values, so referring to one name
   * never yields the others.
   */
  public static final int gdt_ic_back = 0x7f0700ab;

  public static final int gdt_ic_browse = 0x7f0700ac;

  public static final int gdt_ic_download = 0x7f0700ad;

  public static final int gdt_ic_enter_fullscreen = 0x7f0700ae;

  public static final int gdt_ic_exit_fullscreen = 0x7f0700af;

  public static final int gdt_ic_express_back_to_port = 0x7f0700b0;

  public static final int gdt_ic_express_close = 0x7f0700b1;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f0700b2;

  public static final int gdt_ic_express_pause = 0x7f0700b3;

  public static final int gdt_ic_express_play = 0x7f0700b4;

  public static final int gdt_ic_express_volume_off = 0x7f0700b5;

  public static final int gdt_ic_express_volume_on = 0x7f0700b6;

  public static final int gdt_ic_native_back = 0x7f0700b7;

  public static final int gdt_ic_native_download = 0x7f0700b8;

  public static final int gdt_ic_native_volume_off = 0x7f0700b9;

  public static final int gdt_ic_native_volume_on = 0x7f0700ba;

  public static final int gdt_ic_pause = 0x7f0700bb;

  public static final int gdt_ic_play = 0x7f0700bc;

  public static final int gdt_ic_progress_thumb_normal = 0x7f0700bd;

  public static final int gdt_ic_replay = 0x7f0700be;

  public static final int gdt_ic_seekbar_background = 0x7f0700bf;

  public static final int gdt_ic_seekbar_progress = 0x7f0700c0;

  public static final int gdt_ic_volume_off = 0x7f0700c1;

  public static final int gdt_ic_volume_on = 0x7f0700c2;

  /**
   * Both googleg_ names end in _18 and sit at 0x7f0700c3 and 0x7f0700c4. The trailing number is
   * part of the name only.
   */
  public static final int googleg_disabled_color_18 = 0x7f0700c3;

  public static final int googleg_standard_color_18 = 0x7f0700c4;

  /**
   * There are four ic_ fields, 0x7f0700c5 to 0x7f0700c8. Three share the ic_mtrl_chip_ stem, and
   * the one ic_stat_ name sorts after them because m precedes s.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f0700c5;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700c6;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700c7;

  public static final int ic_stat_bd_notif_download = 0x7f0700c8;

  /**
   * Eighty-three ksad_ fields fill 0x7f0700c9 to 0x7f07011b without a break. 0x11b minus 0xc9 is
   * 82, plus one gives 83 names, the second largest block after tt_.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0700c9;

  public static final int ksad_ad_dislike_gray = 0x7f0700ca;

  public static final int ksad_ad_dislike_white = 0x7f0700cb;

  public static final int ksad_ad_label_black = 0x7f0700cc;

  /**
   * ksad_ad_label_gray, ksad_ad_label_gray2 and ksad_ad_label_gray3 hold 0x7f0700cd to 0x7f0700cf.
   * The unsuffixed name sorts first because it is a prefix of the other two.
   */
  public static final int ksad_ad_label_gray = 0x7f0700cd;

  public static final int ksad_ad_label_gray2 = 0x7f0700ce;

  public static final int ksad_ad_label_gray3 = 0x7f0700cf;

  public static final int ksad_ad_label_immerse = 0x7f0700d0;

  public static final int ksad_ad_label_white_padding = 0x7f0700d1;

  public static final int ksad_app_score_gray = 0x7f0700d2;

  public static final int ksad_app_score_half = 0x7f0700d3;

  public static final int ksad_app_score_yellow = 0x7f0700d4;

  public static final int ksad_arrow_left = 0x7f0700d5;

  public static final int ksad_author_live_tip = 0x7f0700d6;

  public static final int ksad_default_app_icon = 0x7f0700d7;

  public static final int ksad_download_progress_mask_bg = 0x7f0700d8;

  public static final int ksad_draw_bottom_bg = 0x7f0700d9;

  public static final int ksad_draw_card_close = 0x7f0700da;

  public static final int ksad_draw_card_white_bg = 0x7f0700db;

  public static final int ksad_draw_concert_light_bg = 0x7f0700dc;

  public static final int ksad_draw_convert_light_press = 0x7f0700dd;

  public static final int ksad_draw_convert_light_unpress = 0x7f0700de;

  public static final int ksad_draw_convert_normal_bg = 0x7f0700df;

  public static final int ksad_draw_download_progress = 0x7f0700e0;

  public static final int ksad_feed_app_download_before_bg = 0x7f0700e1;

  public static final int ksad_feed_download_progress = 0x7f0700e2;

  public static final int ksad_feed_immerse_image_bg = 0x7f0700e3;

  public static final int ksad_loading_entry = 0x7f0700e4;

  public static final int ksad_message_toast_2_bg = 0x7f0700e5;

  public static final int ksad_message_toast_bg = 0x7f0700e6;

  public static final int ksad_native_video_duration_bg = 0x7f0700e7;

  /**
   * The selector names and the plain and _pressed names listed after them are separate constants.
   * For example, ksad_navigation_back holds 0x7f0700ea and ksad_navigation_back_pressed holds
   * 0x7f0700eb. Nothing in this class links a selector field to either of those values.
   */
  public static final int ksad_navi_back_selector = 0x7f0700e8;

  public static final int ksad_navi_close_selector = 0x7f0700e9;

  public static final int ksad_navigation_back = 0x7f0700ea;

  public static final int ksad_navigation_back_pressed = 0x7f0700eb;

  public static final int ksad_navigation_close = 0x7f0700ec;

  public static final int ksad_navigation_close_pressed = 0x7f0700ed;

  public static final int ksad_notification_default_icon = 0x7f0700ee;

  public static final int ksad_notification_install_bg = 0x7f0700ef;

  public static final int ksad_notification_progress = 0x7f0700f0;

  public static final int ksad_notification_small_icon = 0x7f0700f1;

  public static final int ksad_page_close = 0x7f0700f2;

  public static final int ksad_photo_default_author_icon = 0x7f0700f3;

  public static final int ksad_reward_call_bg = 0x7f0700f4;

  public static final int ksad_reward_icon_detail = 0x7f0700f5;

  public static final int ksad_reward_icon_end = 0x7f0700f6;

  public static final int ksad_sdk_logo = 0x7f0700f7;

  public static final int ksad_splash_logo = 0x7f0700f8;

  public static final int ksad_splash_logo_bg = 0x7f0700f9;

  public static final int ksad_splash_mute = 0x7f0700fa;

  public static final int ksad_splash_mute_pressed = 0x7f0700fb;

  public static final int ksad_splash_preload = 0x7f0700fc;

  public static final int ksad_splash_sound_selector = 0x7f0700fd;

  public static final int ksad_splash_unmute = 0x7f0700fe;

  public static final int ksad_splash_unmute_pressed = 0x7f0700ff;

  public static final int ksad_toast_text = 0x7f070100;

  public static final int ksad_tube_episode_cover_bg = 0x7f070101;

  public static final int ksad_video_actionbar_app_progress = 0x7f070102;

  public static final int ksad_video_actionbar_cover_bg = 0x7f070103;

  public static final int ksad_video_actionbar_cover_normal = 0x7f070104;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f070105;

  public static final int ksad_video_actionbar_h5_bg = 0x7f070106;

  /**
   * The numbers 12, 16 and 20 inside these three names rise along with the values 0x7f070107 to
   * 0x7f070109. Still, the class computes no value from them; each of the three is its own
   * literal.
   */
  public static final int ksad_video_app_12_bg = 0x7f070107;

  public static final int ksad_video_app_16_bg = 0x7f070108;

  public static final int ksad_video_app_20_bg = 0x7f070109;

  public static final int ksad_video_btn_bg = 0x7f07010a;

  public static final int ksad_video_closedialog_bg = 0x7f07010b;

  public static final int ksad_video_install_bg = 0x7f07010c;

  public static final int ksad_video_play = 0x7f07010d;

  public static final int ksad_video_player_back_btn = 0x7f07010e;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f07010f;

  public static final int ksad_video_player_fullscreen_btn = 0x7f070110;

  public static final int ksad_video_player_pause_btn = 0x7f070111;

  public static final int ksad_video_player_pause_center = 0x7f070112;

  public static final int ksad_video_player_play_btn = 0x7f070113;

  public static final int ksad_video_player_play_center = 0x7f070114;

  public static final int ksad_video_progress = 0x7f070115;

  public static final int ksad_video_progress_normal = 0x7f070116;

  public static final int ksad_video_reward_icon = 0x7f070117;

  public static final int ksad_video_skip_icon = 0x7f070118;

  public static final int ksad_video_sound_close = 0x7f070119;

  public static final int ksad_video_sound_open = 0x7f07011a;

  public static final int ksad_video_sound_selector = 0x7f07011b;

  /**
   * The 78 mintegral_ fields do not form one run. mintegral_banner_close holds 0x7f07011c, the
   * next field jumps to 0x7f07011f, and a later step goes from 0x7f070135 to 0x7f070137. The three
   * runs hold 1, 23 and 54 names.
   */
  public static final int mintegral_banner_close = 0x7f07011c;

  public static final int mintegral_cm_backward = 0x7f07011f;

  public static final int mintegral_cm_backward_disabled = 0x7f070120;

  public static final int mintegral_cm_backward_nor = 0x7f070121;

  public static final int mintegral_cm_backward_selected = 0x7f070122;

  public static final int mintegral_cm_end_animation = 0x7f070123;

  public static final int mintegral_cm_exits = 0x7f070124;

  public static final int mintegral_cm_exits_nor = 0x7f070125;

  public static final int mintegral_cm_exits_selected = 0x7f070126;

  public static final int mintegral_cm_forward = 0x7f070127;

  public static final int mintegral_cm_forward_disabled = 0x7f070128;

  public static final int mintegral_cm_forward_nor = 0x7f070129;

  public static final int mintegral_cm_forward_selected = 0x7f07012a;

  public static final int mintegral_cm_head = 0x7f07012b;

  public static final int mintegral_cm_highlight = 0x7f07012c;

  public static final int mintegral_cm_progress = 0x7f07012d;

  public static final int mintegral_cm_refresh = 0x7f07012e;

  public static final int mintegral_cm_refresh_nor = 0x7f07012f;

  public static final int mintegral_cm_refresh_selected = 0x7f070130;

  public static final int mintegral_cm_tail = 0x7f070131;

  public static final int mintegral_demo_star_nor = 0x7f070132;

  public static final int mintegral_demo_star_sel = 0x7f070133;

  public static final int mintegral_interstitial_close = 0x7f070134;

  public static final int mintegral_interstitial_over = 0x7f070135;

  public static final int mintegral_native_advanced_close_icon = 0x7f070137;

  public static final int mintegral_native_bg_loading_camera = 0x7f070138;

  public static final int mintegral_nativex_close = 0x7f070139;

  public static final int mintegral_nativex_cta_land_nor = 0x7f07013a;

  public static final int mintegral_nativex_cta_land_pre = 0x7f07013b;

  public static final int mintegral_nativex_cta_por_nor = 0x7f07013c;

  public static final int mintegral_nativex_cta_por_pre = 0x7f07013d;

  public static final int mintegral_nativex_full_land_close = 0x7f07013e;

  public static final int mintegral_nativex_full_protial_close = 0x7f07013f;

  public static final int mintegral_nativex_fullview_background = 0x7f070140;

  public static final int mintegral_nativex_pause = 0x7f070141;

  public static final int mintegral_nativex_play = 0x7f070142;

  public static final int mintegral_nativex_play_bg = 0x7f070143;

  public static final int mintegral_nativex_play_progress = 0x7f070144;

  /**
   * The values of mintegral_nativex_sound1 to mintegral_nativex_sound8 run contiguously from
   * 0x7f070145 to 0x7f07014c. So sound1 + 3 equals sound4 (0x7f070145 + 3 = 0x7f070148). That
   * equality lasts only while all eight values stay as written.
   */
  public static final int mintegral_nativex_sound1 = 0x7f070145;

  public static final int mintegral_nativex_sound2 = 0x7f070146;

  public static final int mintegral_nativex_sound3 = 0x7f070147;

  public static final int mintegral_nativex_sound4 = 0x7f070148;

  public static final int mintegral_nativex_sound5 = 0x7f070149;

  public static final int mintegral_nativex_sound6 = 0x7f07014a;

  public static final int mintegral_nativex_sound7 = 0x7f07014b;

  public static final int mintegral_nativex_sound8 = 0x7f07014c;

  public static final int mintegral_nativex_sound_animation = 0x7f07014d;

  public static final int mintegral_nativex_sound_bg = 0x7f07014e;

  public static final int mintegral_nativex_sound_close = 0x7f07014f;

  public static final int mintegral_nativex_sound_open = 0x7f070150;

  public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 0x7f070151;

  public static final int mintegral_reward_close = 0x7f070152;

  public static final int mintegral_reward_close_ec = 0x7f070153;

  public static final int mintegral_reward_end_close_shape_oval = 0x7f070154;

  public static final int mintegral_reward_end_land_shape = 0x7f070155;

  public static final int mintegral_reward_end_pager_logo = 0x7f070156;

  public static final int mintegral_reward_end_shape_oval = 0x7f070157;

  public static final int mintegral_reward_flag_cn = 0x7f070158;

  public static final int mintegral_reward_flag_en = 0x7f070159;

  public static final int mintegral_reward_notice = 0x7f07015a;

  public static final int mintegral_reward_shape_end_pager = 0x7f07015b;

  public static final int mintegral_reward_shape_progress = 0x7f07015c;

  public static final int mintegral_reward_sound_close = 0x7f07015d;

  public static final int mintegral_reward_sound_open = 0x7f07015e;

  public static final int mintegral_reward_user = 0x7f07015f;

  public static final int mintegral_reward_vast_end_close = 0x7f070160;

  public static final int mintegral_reward_vast_end_ok = 0x7f070161;

  public static final int mintegral_splash_close_bg = 0x7f070162;

  public static final int mintegral_video_common_alertview_bg = 0x7f070163;

  public static final int mintegral_video_common_alertview_cancel_bg = 0x7f070164;

  /**
   * The _nor and _pressed names here follow the unsuffixed name in value order, cancel_bg at
   * 0x7f070164 then 0x7f070165 and 0x7f070166. The confirm group repeats the pattern at 0x7f070167
   * to 0x7f070169.
   */
  public static final int mintegral_video_common_alertview_cancel_bg_nor = 0x7f070165;

  public static final int mintegral_video_common_alertview_cancel_bg_pressed = 0x7f070166;

  public static final int mintegral_video_common_alertview_confirm_bg = 0x7f070167;

  public static final int mintegral_video_common_alertview_confirm_bg_nor = 0x7f070168;

  public static final int mintegral_video_common_alertview_confirm_bg_pressed = 0x7f070169;

  public static final int mintegral_video_common_full_star = 0x7f07016a;

  public static final int mintegral_video_common_full_while_star = 0x7f07016b;

  public static final int mintegral_video_common_half_star = 0x7f07016c;

  /**
   * After the last mintegral_ value 0x7f07016c, the next field is mtrl_snackbar_background at
   * 0x7f070187, a step of 0x1b, or 27. No name in this class holds any value between the two.
   */
  public static final int mtrl_snackbar_background = 0x7f070187;

  public static final int mtrl_tabs_default_indicator = 0x7f070188;

  public static final int navigation_empty_icon = 0x7f070189;

  /**
   * Eleven notification_ fields run from 0x7f07018a to 0x7f070194, with
   * notify_panel_notification_icon_bg next at 0x7f070195. The notify_ name sorts after every
   * notification_ name because, after the shared notif, i comes before y.
   */
  public static final int notification_action_background = 0x7f07018a;

  public static final int notification_bg = 0x7f07018b;

  public static final int notification_bg_low = 0x7f07018c;

  public static final int notification_bg_low_normal = 0x7f07018d;

  public static final int notification_bg_low_pressed = 0x7f07018e;

  public static final int notification_bg_normal = 0x7f07018f;

  public static final int notification_bg_normal_pressed = 0x7f070190;

  public static final int notification_icon_background = 0x7f070191;

  public static final int notification_template_icon_bg = 0x7f070192;

  public static final int notification_template_icon_low_bg = 0x7f070193;

  public static final int notification_tile_bg = 0x7f070194;

  public static final int notify_panel_notification_icon_bg = 0x7f070195;

  /**
   * The two tooltip_ fields, 0x7f070196 and 0x7f070197, lead straight into the tt_ block without a
   * break.
   */
  public static final int tooltip_frame_dark = 0x7f070196;

  public static final int tooltip_frame_light = 0x7f070197;

  /**
   * One hundred tt_ fields, 0x7f070198 to 0x7f0701fb, close the class. 0x1fb minus 0x198 is 99,
   * plus one gives 100, the largest block here.
   */
  public static final int tt_ad_backup_bk = 0x7f070198;

  public static final int tt_ad_backup_bk2 = 0x7f070199;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f07019a;

  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f07019b;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f07019c;

  public static final int tt_ad_logo = 0x7f07019d;

  public static final int tt_ad_logo_background = 0x7f07019e;

  public static final int tt_ad_logo_reward_full = 0x7f07019f;

  public static final int tt_ad_logo_small = 0x7f0701a0;

  public static final int tt_ad_skip_btn_bg = 0x7f0701a1;

  public static final int tt_back_video = 0x7f0701a2;

  public static final int tt_backup_btn_1 = 0x7f0701a3;

  public static final int tt_backup_btn_2 = 0x7f0701a4;

  public static final int tt_browser_download_selector = 0x7f0701a5;

  public static final int tt_browser_progress_style = 0x7f0701a6;

  /**
   * Several tt_ names are spelled exactly as they stand, such as tt_circle_solid_mian,
   * tt_dislike_bottom_seletor and tt_dislike_cancle_bg_selector. References must match them
   * character for character. Renaming any field means changing every reference at the same time,
   * or compilation fails.
   */
  public static final int tt_circle_solid_mian = 0x7f0701a7;

  public static final int tt_close_move_detail = 0x7f0701a8;

  public static final int tt_close_move_details_normal = 0x7f0701a9;

  public static final int tt_close_move_details_pressed = 0x7f0701aa;

  public static final int tt_comment_tv = 0x7f0701ab;

  public static final int tt_custom_dialog_bg = 0x7f0701ac;

  public static final int tt_detail_video_btn_bg = 0x7f0701ad;

  public static final int tt_dislike_bottom_seletor = 0x7f0701ae;

  public static final int tt_dislike_cancle_bg_selector = 0x7f0701af;

  public static final int tt_dislike_dialog_bg = 0x7f0701b0;

  public static final int tt_dislike_icon = 0x7f0701b1;

  public static final int tt_dislike_icon2 = 0x7f0701b2;

  public static final int tt_dislike_middle_seletor = 0x7f0701b3;

  public static final int tt_dislike_son_tag = 0x7f0701b4;

  public static final int tt_dislike_top_bg = 0x7f0701b5;

  public static final int tt_dislike_top_seletor = 0x7f0701b6;

  public static final int tt_download_corner_bg = 0x7f0701b7;

  public static final int tt_draw_back_bg = 0x7f0701b8;

  public static final int tt_enlarge_video = 0x7f0701b9;

  public static final int tt_forward_video = 0x7f0701ba;

  public static final int tt_install_bk = 0x7f0701bb;

  public static final int tt_install_btn_bk = 0x7f0701bc;

  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0701bd;

  public static final int tt_leftbackicon_selector = 0x7f0701be;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f0701bf;

  public static final int tt_lefterbackicon_titlebar = 0x7f0701c0;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0701c1;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f0701c2;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0701c3;

  /**
   * Because of constant inlining, a class that reads R$drawable.tt_mute compiles the literal
   * 0x7f0701c4 into itself. tt_unmute, at 0x7f0701f4, is an unrelated value despite the related
   * name.
   */
  public static final int tt_mute = 0x7f0701c4;

  public static final int tt_mute_btn_bg = 0x7f0701c5;

  public static final int tt_new_pause_video = 0x7f0701c6;

  public static final int tt_new_pause_video_press = 0x7f0701c7;

  public static final int tt_new_play_video = 0x7f0701c8;

  public static final int tt_normalscreen_loading = 0x7f0701c9;

  public static final int tt_play_movebar_textpage = 0x7f0701ca;

  public static final int tt_playable_btn_bk = 0x7f0701cb;

  public static final int tt_playable_l_logo = 0x7f0701cc;

  public static final int tt_playable_progress_style = 0x7f0701cd;

  public static final int tt_refreshing_video_textpage = 0x7f0701ce;

  public static final int tt_refreshing_video_textpage_normal = 0x7f0701cf;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f0701d0;

  public static final int tt_reward_countdown_bg = 0x7f0701d1;

  public static final int tt_reward_dislike_icon = 0x7f0701d2;

  public static final int tt_reward_full_new_bar_bg = 0x7f0701d3;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f0701d4;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f0701d5;

  public static final int tt_reward_video_download_btn_bg = 0x7f0701d6;

  public static final int tt_seek_progress = 0x7f0701d7;

  public static final int tt_seek_thumb = 0x7f0701d8;

  public static final int tt_seek_thumb_fullscreen = 0x7f0701d9;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f0701da;

  /**
   * tt_seek_thumb_fullscreen, its _press and _selector forms, tt_seek_thumb_normal and
   * tt_seek_thumb_press hold 0x7f0701d9 to 0x7f0701dd. Name sorting places the fullscreen group
   * first and splits the two _press names apart.
   */
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f0701db;

  public static final int tt_seek_thumb_normal = 0x7f0701dc;

  public static final int tt_seek_thumb_press = 0x7f0701dd;

  public static final int tt_shadow_btn_back = 0x7f0701de;

  public static final int tt_shadow_btn_back_withoutnight = 0x7f0701df;

  public static final int tt_shadow_fullscreen_top = 0x7f0701e0;

  public static final int tt_shadow_lefterback_titlebar = 0x7f0701e1;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f0701e2;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0701e3;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0701e4;

  public static final int tt_shrink_fullscreen = 0x7f0701e5;

  public static final int tt_shrink_video = 0x7f0701e6;

  public static final int tt_skip_text_bg = 0x7f0701e7;

  public static final int tt_splash_mute = 0x7f0701e8;

  public static final int tt_splash_unmute = 0x7f0701e9;

  public static final int tt_star_empty_bg = 0x7f0701ea;

  public static final int tt_star_full_bg = 0x7f0701eb;

  public static final int tt_stop_movebar_textpage = 0x7f0701ec;

  public static final int tt_suggestion_logo = 0x7f0701ed;

  public static final int tt_titlebar_close_drawable = 0x7f0701ee;

  public static final int tt_titlebar_close_for_dark = 0x7f0701ef;

  public static final int tt_titlebar_close_press = 0x7f0701f0;

  public static final int tt_titlebar_close_press_for_dark = 0x7f0701f1;

  /**
   * The _seletor and _seletor_for_dark forms close the tt_titlebar_close_ run at 0x7f0701f2 and
   * 0x7f0701f3. Each _for_dark name directly follows its plain counterpart in value.
   */
  public static final int tt_titlebar_close_seletor = 0x7f0701f2;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f0701f3;

  public static final int tt_unmute = 0x7f0701f4;

  public static final int tt_video_black_desc_gradient = 0x7f0701f5;

  public static final int tt_video_close_drawable = 0x7f0701f6;

  public static final int tt_video_loading_progress_bar = 0x7f0701f7;

  public static final int tt_video_progress_drawable = 0x7f0701f8;

  public static final int tt_video_traffic_continue_play_bg = 0x7f0701f9;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f0701fa;

  /**
   * This is the highest value in the class, 0x7f0701fb. Every value stays below 0x80000000, so
   * each is a positive int, and sorting or comparing by value never meets a sign change.
   */
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0701fb;

  /**
   * The constructor is private and empty, so no code outside the class can create an instance. The
   * fields need no object and no setup before they are read.
   */
  private R$drawable() {
  }
}
