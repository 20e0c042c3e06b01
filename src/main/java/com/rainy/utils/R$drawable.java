/*
 * Holds int identifiers for drawable resources, one public static final constant per name, so code
 * can pass a drawable as a number to Android resource calls such as Resources.getDrawable or
 * ContextCompat.getDrawable. There are no methods and no instance state; every member is a
 * compile-time constant, so each class that reads one copies the value into itself when that class
 * is built. A change here therefore reaches a caller only after the caller is rebuilt. All 153
 * values share the upper half 0x7f07 and rise strictly in declaration order, so no two names share
 * a number.
 */
package com.rainy.utils;

/**
 * Being final, the class cannot be subclassed; with no constructor declared, the implicit public
 * one exists, but an instance carries nothing because every field is static.
 */
public final class R$drawable {
  /**
   * The first 79 constants, 0x7f07009c through 0x7f0700ea, form one unbroken run where each value
   * is the previous plus one: 0x9c is 156, 0xea is 234, and 234 - 156 + 1 = 79. Names across the
   * class are in alphabetical order and the numbers ascend alongside them, so sorting the fields
   * by either key gives the same order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07009c;
  
  public static final int abc_action_bar_item_background_material = 0x7f07009d;
  
  public static final int abc_btn_borderless_material = 0x7f07009e;
  
  public static final int abc_btn_check_material = 0x7f07009f;
  
  public static final int abc_btn_check_material_anim = 0x7f0700a0;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0700a1;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0700a2;
  
  public static final int abc_btn_colored_material = 0x7f0700a3;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f0700a4;
  
  public static final int abc_btn_radio_material = 0x7f0700a5;
  
  public static final int abc_btn_radio_material_anim = 0x7f0700a6;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0700a7;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0700a8;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0700a9;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0700aa;
  
  public static final int abc_cab_background_internal_bg = 0x7f0700ab;
  
  public static final int abc_cab_background_top_material = 0x7f0700ac;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0700ad;
  
  public static final int abc_control_background_material = 0x7f0700ae;
  
  public static final int abc_dialog_material_background = 0x7f0700af;
  
  public static final int abc_edit_text_material = 0x7f0700b0;
  
  public static final int abc_ic_ab_back_material = 0x7f0700b1;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0700b2;
  
  public static final int abc_ic_clear_material = 0x7f0700b3;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0700b4;
  
  public static final int abc_ic_go_search_api_material = 0x7f0700b5;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0700b6;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0700b7;
  
  public static final int abc_ic_menu_overflow_material = 0x7f0700b8;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0700b9;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0700ba;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0700bb;
  
  public static final int abc_ic_search_api_material = 0x7f0700bc;
  
  public static final int abc_ic_voice_search_api_material = 0x7f0700bd;
  
  public static final int abc_item_background_holo_dark = 0x7f0700be;
  
  public static final int abc_item_background_holo_light = 0x7f0700bf;
  
  public static final int abc_list_divider_material = 0x7f0700c0;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f0700c1;
  
  public static final int abc_list_focused_holo = 0x7f0700c2;
  
  public static final int abc_list_longpressed_holo = 0x7f0700c3;
  
  public static final int abc_list_pressed_holo_dark = 0x7f0700c4;
  
  public static final int abc_list_pressed_holo_light = 0x7f0700c5;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0700c6;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f0700c7;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f0700c8;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f0700c9;
  
  public static final int abc_list_selector_holo_dark = 0x7f0700ca;
  
  public static final int abc_list_selector_holo_light = 0x7f0700cb;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0700cc;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f0700cd;
  
  public static final int abc_ratingbar_indicator_material = 0x7f0700ce;
  
  public static final int abc_ratingbar_material = 0x7f0700cf;
  
  public static final int abc_ratingbar_small_material = 0x7f0700d0;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0700d1;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0700d2;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0700d3;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0700d4;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0700d5;
  
  public static final int abc_seekbar_thumb_material = 0x7f0700d6;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f0700d7;
  
  public static final int abc_seekbar_track_material = 0x7f0700d8;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f0700d9;
  
  public static final int abc_spinner_textfield_background_material = 0x7f0700da;
  
  public static final int abc_star_black_48dp = 0x7f0700db;
  
  public static final int abc_star_half_black_48dp = 0x7f0700dc;
  
  public static final int abc_switch_thumb_material = 0x7f0700dd;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f0700de;
  
  public static final int abc_tab_indicator_material = 0x7f0700df;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0700e0;
  
  public static final int abc_text_cursor_material = 0x7f0700e1;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f0700e2;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f0700e3;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f0700e4;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0700e5;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0700e6;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0700e7;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0700e8;
  
  public static final int abc_textfield_search_material = 0x7f0700e9;
  
  /**
   * Last value of the first run; the next constant, 0x7f070173, is 0x173 - 0xea = 371 - 234 = 137
   * higher, so the 136 numbers between them match no field here.
   */
  public static final int abc_vector_test = 0x7f0700ea;
  
  /**
   * This adjacent pair, 0x173 and 0x174, stands alone between two gaps. Code that maps a number
   * back to a name by scanning these fields, for example through getFields and reflection, finds
   * no match for a value that falls inside a gap.
   */
  public static final int avd_hide_password = 0x7f070173;
  
  public static final int avd_show_password = 0x7f070174;
  
  /**
   * Four consecutive values from 0x1dc to 0x1df; the following group starts at 0x1e2, so 0x1e0 and
   * 0x1e1 are absent.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0701dc;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0701dd;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0701de;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0701df;
  
  /**
   * Another run of four, 0x1e2 to 0x1e5, kept directly after the previous group by both name and
   * number.
   */
  public static final int btn_radio_off_mtrl = 0x7f0701e2;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0701e3;
  
  public static final int btn_radio_on_mtrl = 0x7f0701e4;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0701e5;
  
  /**
   * Five consecutive values, 0x1e9 to 0x1ed; the three numbers 0x1e6 to 0x1e8 before them are
   * skipped.
   */
  public static final int design_fab_background = 0x7f0701e9;
  
  public static final int design_ic_visibility = 0x7f0701ea;
  
  public static final int design_ic_visibility_off = 0x7f0701eb;
  
  public static final int design_password_eye = 0x7f0701ec;
  
  public static final int design_snackbar_background = 0x7f0701ed;
  
  /**
   * This group of nine is sparse: 0x241 and 0x24c stand alone, then 0x254 to 0x256 and 0x25b to
   * 0x25e run in sequence. Adding one to a value here does not reliably give the next field, so
   * code should refer to each name directly rather than step through numbers.
   */
  public static final int ic_clock_black_24dp = 0x7f070241;
  
  public static final int ic_keyboard_black_24dp = 0x7f07024c;
  
  public static final int ic_m3_chip_check = 0x7f070254;
  
  public static final int ic_m3_chip_checked_circle = 0x7f070255;
  
  public static final int ic_m3_chip_close = 0x7f070256;
  
  public static final int ic_mtrl_checked_circle = 0x7f07025b;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f07025c;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f07025d;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f07025e;
  
  /**
   * From here to the field on 0x7f07035e, 18 values run without a break across two name prefixes:
   * 0x35e - 0x34d + 1 = 862 - 845 + 1 = 18. A change of prefix therefore does not mean a gap in
   * the numbers.
   */
  public static final int m3_appbar_background = 0x7f07034d;
  
  public static final int m3_popupmenu_background_overlay = 0x7f07034e;
  
  public static final int m3_radiobutton_ripple = 0x7f07034f;
  
  public static final int m3_selection_control_ripple = 0x7f070350;
  
  public static final int m3_tabs_background = 0x7f070351;
  
  public static final int m3_tabs_line_indicator = 0x7f070352;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f070353;
  
  public static final int m3_tabs_transparent_background = 0x7f070354;
  
  public static final int material_cursor_drawable = 0x7f070355;
  
  public static final int material_ic_calendar_black_24dp = 0x7f070356;
  
  public static final int material_ic_clear_black_24dp = 0x7f070357;
  
  public static final int material_ic_edit_black_24dp = 0x7f070358;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070359;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07035a;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07035b;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07035c;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07035d;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07035e;
  
  /**
   * A contiguous run of 23 values, 0x3f5 through 0x40b (1035 - 1013 + 1 = 23), covering several
   * prefixes down to the field on 0x7f07040b.
   */
  public static final int mtrl_dialog_background = 0x7f0703f5;
  
  public static final int mtrl_dropdown_arrow = 0x7f0703f6;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0703f7;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0703f8;
  
  public static final int mtrl_ic_cancel = 0x7f0703f9;
  
  public static final int mtrl_ic_error = 0x7f0703fa;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f0703fb;
  
  public static final int mtrl_popupmenu_background = 0x7f0703fc;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f0703fd;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0703fe;
  
  /**
   * Sits inside the 0x3f5 to 0x40b run, so its value is fixed by its place in that alphabetical
   * sequence rather than by its own prefix.
   */
  public static final int navigation_empty_icon = 0x7f0703ff;
  
  public static final int notification_action_background = 0x7f070400;
  
  public static final int notification_bg = 0x7f070401;
  
  public static final int notification_bg_low = 0x7f070402;
  
  public static final int notification_bg_low_normal = 0x7f070403;
  
  public static final int notification_bg_low_pressed = 0x7f070404;
  
  public static final int notification_bg_normal = 0x7f070405;
  
  public static final int notification_bg_normal_pressed = 0x7f070406;
  
  public static final int notification_icon_background = 0x7f070407;
  
  public static final int notification_template_icon_bg = 0x7f070408;
  
  public static final int notification_template_icon_low_bg = 0x7f070409;
  
  public static final int notification_tile_bg = 0x7f07040a;
  
  public static final int notify_panel_notification_icon_bg = 0x7f07040b;
  
  /**
   * Five consecutive values, 0x410 to 0x414, preceded by a skip of four numbers (0x40c to 0x40f).
   */
  public static final int permissionx_default_dialog_bg = 0x7f070410;
  
  public static final int permissionx_ic_alert = 0x7f070411;
  
  public static final int permissionx_ic_install = 0x7f070412;
  
  public static final int permissionx_ic_notification = 0x7f070413;
  
  public static final int permissionx_ic_setting = 0x7f070414;
  
  /**
   * 0x460 and 0x461 are adjacent; the next field is 0x463, so 0x462 matches no name in this class.
   */
  public static final int test_custom_background = 0x7f070460;
  
  public static final int test_level_drawable = 0x7f070461;
  
  /**
   * These last two, 0x463 and 0x464, close the class; 0x7f070464 is the largest value here, so any
   * number above it, or below 0x7f07009c, belongs to no field.
   */
  public static final int tooltip_frame_dark = 0x7f070463;
  
  public static final int tooltip_frame_light = 0x7f070464;
}
