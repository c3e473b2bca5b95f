/*
 * Declares named int constants with fixed values that all differ, in a class that cannot be
 * instantiated and is read only through its static fields. The values rise with each declaration,
 * from 2131034112 to 2131034435. The 213 constants cover only part of that 324-value span, because
 * seven gaps leave 111 values unassigned. Each field is a static final int with a literal
 * initializer, so it is a compile-time constant. javac copies the value into every class that
 * reads it, and a changed value reaches those classes only after they are recompiled.
 */
package app.res.color;

/**
 * Because the class is final and its only constructor is private, it can be neither subclassed nor
 * instantiated. It only holds the constants below.
 */
public final class ColorResources {

  /**
   * This is the lowest value in the class. The first 36 constants step by exactly one from here to
   * 2131034147, so within that run, value minus 2131034112 gives the zero-based declaration
   * position.
   */
  public static final int _xpopup_content_color = 2131034112;

  /**
   * All values differ and are constant expressions, so any number of these fields can serve
   * together as case labels in one switch without a duplicate-label compile error.
   */
  public static final int _xpopup_dark_color = 2131034113;

  public static final int _xpopup_light_color = 2131034114;

  public static final int _xpopup_list_dark_divider = 2131034115;

  public static final int _xpopup_list_divider = 2131034116;

  public static final int _xpopup_title_color = 2131034117;

  public static final int _xpopup_white_color = 2131034118;

  /**
   * This shows the opening run's rule: 2131034119 − 2131034112 = 7, and this is the eighth field
   * declared, position 7 counting from zero.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034119;

  public static final int abc_background_cache_hint_selector_material_light = 2131034120;

  public static final int abc_btn_colored_borderless_text_material = 2131034121;

  public static final int abc_btn_colored_text_material = 2131034122;

  public static final int abc_color_highlight_material = 2131034123;

  public static final int abc_decor_view_status_guard = 2131034124;

  public static final int abc_decor_view_status_guard_light = 2131034125;

  public static final int abc_hint_foreground_material_dark = 2131034126;

  public static final int abc_hint_foreground_material_light = 2131034127;

  public static final int abc_primary_text_disable_only_material_dark = 2131034128;

  public static final int abc_primary_text_disable_only_material_light = 2131034129;

  public static final int abc_primary_text_material_dark = 2131034130;

  public static final int abc_primary_text_material_light = 2131034131;

  public static final int abc_search_url_text = 2131034132;

  public static final int abc_search_url_text_normal = 2131034133;

  public static final int abc_search_url_text_pressed = 2131034134;

  public static final int abc_search_url_text_selected = 2131034135;

  public static final int abc_secondary_text_material_dark = 2131034136;

  public static final int abc_secondary_text_material_light = 2131034137;

  public static final int abc_tint_btn_checkable = 2131034138;

  public static final int abc_tint_default = 2131034139;

  public static final int abc_tint_edittext = 2131034140;

  public static final int abc_tint_seek_thumb = 2131034141;

  public static final int abc_tint_spinner = 2131034142;

  public static final int abc_tint_switch_track = 2131034143;

  public static final int accent_material_dark = 2131034144;

  public static final int accent_material_light = 2131034145;

  public static final int androidx_core_ripple_material_light = 2131034146;

  /**
   * This ends the opening run at offset 35, the 36th field. The next constant breaks the
   * step-by-one pattern.
   */
  public static final int androidx_core_secondary_text_default_material_light = 2131034147;

  /**
   * The value jumps from 2131034147 to 2131034161, so the 13 values 2131034148 through 2131034160
   * belong to no constant here. From this field on, value minus 2131034112 no longer equals
   * position: this 37th field has offset 49, not 36. A run of 17 constants starts here and ends at
   * 2131034177.
   */
  public static final int background_floating_material_dark = 2131034161;

  public static final int background_floating_material_light = 2131034162;

  public static final int background_material_dark = 2131034163;

  public static final int background_material_light = 2131034164;

  public static final int bright_foreground_disabled_material_dark = 2131034165;

  public static final int bright_foreground_disabled_material_light = 2131034166;

  public static final int bright_foreground_inverse_material_dark = 2131034167;

  public static final int bright_foreground_inverse_material_light = 2131034168;

  public static final int bright_foreground_material_dark = 2131034169;

  public static final int bright_foreground_material_light = 2131034170;

  public static final int button_material_dark = 2131034171;

  public static final int button_material_light = 2131034172;

  public static final int cardview_dark_background = 2131034173;

  public static final int cardview_light_background = 2131034174;

  public static final int cardview_shadow_end_color = 2131034175;

  public static final int cardview_shadow_start_color = 2131034176;

  public static final int checkbox_themeable_attribute_color = 2131034177;

  /**
   * Second gap: 2131034177 is followed by 2131034223, leaving the 45 values 2131034178 through
   * 2131034222 unassigned. A run of 42 constants starts here and reaches 2131034264.
   */
  public static final int design_bottom_navigation_shadow_color = 2131034223;

  public static final int design_box_stroke_color = 2131034224;

  public static final int design_dark_default_color_background = 2131034225;

  public static final int design_dark_default_color_error = 2131034226;

  public static final int design_dark_default_color_on_background = 2131034227;

  public static final int design_dark_default_color_on_error = 2131034228;

  public static final int design_dark_default_color_on_primary = 2131034229;

  public static final int design_dark_default_color_on_secondary = 2131034230;

  public static final int design_dark_default_color_on_surface = 2131034231;

  public static final int design_dark_default_color_primary = 2131034232;

  public static final int design_dark_default_color_primary_dark = 2131034233;

  public static final int design_dark_default_color_primary_variant = 2131034234;

  public static final int design_dark_default_color_secondary = 2131034235;

  public static final int design_dark_default_color_secondary_variant = 2131034236;

  public static final int design_dark_default_color_surface = 2131034237;

  public static final int design_default_color_background = 2131034238;

  public static final int design_default_color_error = 2131034239;

  public static final int design_default_color_on_background = 2131034240;

  public static final int design_default_color_on_error = 2131034241;

  public static final int design_default_color_on_primary = 2131034242;

  public static final int design_default_color_on_secondary = 2131034243;

  public static final int design_default_color_on_surface = 2131034244;

  public static final int design_default_color_primary = 2131034245;

  public static final int design_default_color_primary_dark = 2131034246;

  public static final int design_default_color_primary_variant = 2131034247;

  public static final int design_default_color_secondary = 2131034248;

  public static final int design_default_color_secondary_variant = 2131034249;

  public static final int design_default_color_surface = 2131034250;

  public static final int design_error = 2131034251;

  public static final int design_fab_shadow_end_color = 2131034252;

  public static final int design_fab_shadow_mid_color = 2131034253;

  public static final int design_fab_shadow_start_color = 2131034254;

  public static final int design_fab_stroke_end_inner_color = 2131034255;

  public static final int design_fab_stroke_end_outer_color = 2131034256;

  public static final int design_fab_stroke_top_inner_color = 2131034257;

  public static final int design_fab_stroke_top_outer_color = 2131034258;

  public static final int design_icon_tint = 2131034259;

  public static final int design_snackbar_background_color = 2131034260;

  public static final int dim_foreground_disabled_material_dark = 2131034261;

  public static final int dim_foreground_disabled_material_light = 2131034262;

  public static final int dim_foreground_material_dark = 2131034263;

  public static final int dim_foreground_material_light = 2131034264;

  /**
   * A one-value gap skips 2131034265 between the previous 2131034264 and this 2131034266. Six
   * constants follow in a row, up to 2131034271.
   */
  public static final int error_color_material_dark = 2131034266;

  public static final int error_color_material_light = 2131034267;

  public static final int foreground_material_dark = 2131034268;

  public static final int foreground_material_light = 2131034269;

  public static final int highlighted_text_material_dark = 2131034270;

  public static final int highlighted_text_material_light = 2131034271;

  /**
   * The single value 2131034272 is skipped between 2131034271 above and 2131034273 here. The
   * longest unbroken run in the class starts here: 85 constants, up to 2131034357.
   */
  public static final int material_blue_grey_800 = 2131034273;

  public static final int material_blue_grey_900 = 2131034274;

  public static final int material_blue_grey_950 = 2131034275;

  public static final int material_cursor_color = 2131034276;

  public static final int material_deep_teal_200 = 2131034277;

  public static final int material_deep_teal_500 = 2131034278;

  public static final int material_grey_100 = 2131034279;

  public static final int material_grey_300 = 2131034280;

  public static final int material_grey_50 = 2131034281;

  public static final int material_grey_600 = 2131034282;

  public static final int material_grey_800 = 2131034283;

  public static final int material_grey_850 = 2131034284;

  public static final int material_grey_900 = 2131034285;

  public static final int material_on_background_disabled = 2131034286;

  public static final int material_on_background_emphasis_high_type = 2131034287;

  public static final int material_on_background_emphasis_medium = 2131034288;

  public static final int material_on_primary_disabled = 2131034289;

  public static final int material_on_primary_emphasis_high_type = 2131034290;

  public static final int material_on_primary_emphasis_medium = 2131034291;

  public static final int material_on_surface_disabled = 2131034292;

  public static final int material_on_surface_emphasis_high_type = 2131034293;

  public static final int material_on_surface_emphasis_medium = 2131034294;

  public static final int material_on_surface_stroke = 2131034295;

  public static final int material_slider_active_tick_marks_color = 2131034296;

  public static final int material_slider_active_track_color = 2131034297;

  public static final int material_slider_halo_color = 2131034298;

  public static final int material_slider_inactive_tick_marks_color = 2131034299;

  public static final int material_slider_inactive_track_color = 2131034300;

  public static final int material_slider_thumb_color = 2131034301;

  public static final int material_timepicker_button_background = 2131034302;

  public static final int material_timepicker_button_stroke = 2131034303;

  public static final int material_timepicker_clock_text_color = 2131034304;

  public static final int material_timepicker_clockface = 2131034305;

  public static final int material_timepicker_modebutton_tint = 2131034306;

  public static final int mtrl_bottom_nav_colored_item_tint = 2131034307;

  public static final int mtrl_bottom_nav_colored_ripple_color = 2131034308;

  public static final int mtrl_bottom_nav_item_tint = 2131034309;

  public static final int mtrl_bottom_nav_ripple_color = 2131034310;

  public static final int mtrl_btn_bg_color_selector = 2131034311;

  public static final int mtrl_btn_ripple_color = 2131034312;

  public static final int mtrl_btn_stroke_color_selector = 2131034313;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131034314;

  public static final int mtrl_btn_text_btn_ripple_color = 2131034315;

  public static final int mtrl_btn_text_color_disabled = 2131034316;

  public static final int mtrl_btn_text_color_selector = 2131034317;

  public static final int mtrl_btn_transparent_bg_color = 2131034318;

  public static final int mtrl_calendar_item_stroke_color = 2131034319;

  public static final int mtrl_calendar_selected_range = 2131034320;

  public static final int mtrl_card_view_foreground = 2131034321;

  public static final int mtrl_card_view_ripple = 2131034322;

  public static final int mtrl_chip_background_color = 2131034323;

  public static final int mtrl_chip_close_icon_tint = 2131034324;

  public static final int mtrl_chip_surface_color = 2131034325;

  public static final int mtrl_chip_text_color = 2131034326;

  public static final int mtrl_choice_chip_background_color = 2131034327;

  public static final int mtrl_choice_chip_ripple_color = 2131034328;

  public static final int mtrl_choice_chip_text_color = 2131034329;

  public static final int mtrl_error = 2131034330;

  public static final int mtrl_fab_bg_color_selector = 2131034331;

  public static final int mtrl_fab_icon_text_color_selector = 2131034332;

  public static final int mtrl_fab_ripple_color = 2131034333;

  public static final int mtrl_filled_background_color = 2131034334;

  public static final int mtrl_filled_icon_tint = 2131034335;

  public static final int mtrl_filled_stroke_color = 2131034336;

  public static final int mtrl_indicator_text_color = 2131034337;

  public static final int mtrl_navigation_item_background_color = 2131034338;

  public static final int mtrl_navigation_item_icon_tint = 2131034339;

  public static final int mtrl_navigation_item_text_color = 2131034340;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034341;

  public static final int mtrl_on_surface_ripple_color = 2131034342;

  public static final int mtrl_outlined_icon_tint = 2131034343;

  public static final int mtrl_outlined_stroke_color = 2131034344;

  public static final int mtrl_popupmenu_overlay_color = 2131034345;

  public static final int mtrl_scrim_color = 2131034346;

  public static final int mtrl_tabs_colored_ripple_color = 2131034347;

  public static final int mtrl_tabs_icon_color_selector = 2131034348;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131034349;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131034350;

  public static final int mtrl_tabs_ripple_color = 2131034351;

  public static final int mtrl_text_btn_text_color_selector = 2131034352;

  public static final int mtrl_textinput_default_box_stroke_color = 2131034353;

  public static final int mtrl_textinput_disabled_color = 2131034354;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131034355;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131034356;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131034357;

  /**
   * 2131034358 is skipped, the fifth gap counted from the top. Only two constants, 2131034359 and
   * 2131034360, follow before the next break.
   */
  public static final int notification_action_color_filter = 2131034359;

  public static final int notification_icon_bg_color = 2131034360;

  /**
   * This is the widest gap in the class: after 2131034360 the next value is 2131034410, so the 49
   * values 2131034361 through 2131034409 have no constant here. Fifteen constants follow in a row,
   * up to 2131034424.
   */
  public static final int primary_dark_material_dark = 2131034410;

  public static final int primary_dark_material_light = 2131034411;

  public static final int primary_material_dark = 2131034412;

  public static final int primary_material_light = 2131034413;

  public static final int primary_text_default_material_dark = 2131034414;

  public static final int primary_text_default_material_light = 2131034415;

  public static final int primary_text_disabled_material_dark = 2131034416;

  public static final int primary_text_disabled_material_light = 2131034417;

  public static final int radiobutton_themeable_attribute_color = 2131034418;

  public static final int ripple_material_dark = 2131034419;

  public static final int ripple_material_light = 2131034420;

  public static final int secondary_text_default_material_dark = 2131034421;

  public static final int secondary_text_default_material_light = 2131034422;

  public static final int secondary_text_disabled_material_dark = 2131034423;

  public static final int secondary_text_disabled_material_light = 2131034424;

  /**
   * In the last gap, 2131034425 is skipped between 2131034424 and 2131034426. The final run of 10
   * constants ends at 2131034435.
   */
  public static final int switch_thumb_disabled_material_dark = 2131034426;

  public static final int switch_thumb_disabled_material_light = 2131034427;

  public static final int switch_thumb_material_dark = 2131034428;

  public static final int switch_thumb_material_light = 2131034429;

  public static final int switch_thumb_normal_material_dark = 2131034430;

  public static final int switch_thumb_normal_material_light = 2131034431;

  public static final int test_mtrl_calendar_day = 2131034432;

  public static final int test_mtrl_calendar_day_selected = 2131034433;

  public static final int tooltip_background_dark = 2131034434;

  /**
   * This is the highest value in the class. The span holds 2131034435 − 2131034112 + 1 = 324
   * values: 213 are declared and 111 fall in the seven gaps of 13, 45, 1, 1, 1, 49 and 1.
   */
  public static final int tooltip_background_light = 2131034435;

  /**
   * Private and empty, so no code outside this class can create an instance. Every field is
   * static, so no caller needs one.
   */
  private ColorResources() {
  }
}
