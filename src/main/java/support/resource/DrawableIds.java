/*
 * Gives each drawable name a fixed int, read statically as DrawableIds.name; the private sole
 * constructor rules out instances. Every field is a static final int with a literal, so Java
 * inlines the number into each reading class, and edits here reach those classes only when they
 * are rebuilt. Values rise with field order inside 2131165192 to 2131165594, a range apart from
 * WbcfDrawableIds and the other ID classes. The gaps in the sequence are values this class does
 * not name.
 */
package support.resource;

public final class DrawableIds {

    /**
     * The first four fields run 2131165192 to 2131165195. The next field is at 2131165197, leaving
     * 2131165196 unnamed.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131165192;

    public final static int abc_action_bar_item_background_material = 2131165193;

    public final static int abc_btn_borderless_material = 2131165194;

    public final static int abc_btn_check_material = 2131165195;

    /**
     * The _000 and _015 fields hold consecutive values, 2131165197 and 2131165198; the number in a
     * name does not set its value.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131165197;

    public final static int abc_btn_check_to_on_mtrl_015 = 2131165198;

    public final static int abc_btn_colored_material = 2131165199;

    public final static int abc_btn_default_mtrl_shape = 2131165200;

    public final static int abc_btn_radio_material = 2131165201;

    /**
     * 2131165202 is skipped. From this field on, each value is one above the last, up to
     * abc_spinner_textfield_background_material at 2131165254.
     */
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131165203;

    public final static int abc_btn_radio_to_on_mtrl_015 = 2131165204;

    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165205;

    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165206;

    public final static int abc_cab_background_internal_bg = 2131165207;

    public final static int abc_cab_background_top_material = 2131165208;

    public final static int abc_cab_background_top_mtrl_alpha = 2131165209;

    public final static int abc_control_background_material = 2131165210;

    public final static int abc_dialog_material_background = 2131165211;

    public final static int abc_edit_text_material = 2131165212;

    public final static int abc_ic_ab_back_material = 2131165213;

    public final static int abc_ic_arrow_drop_right_black_24dp = 2131165214;

    public final static int abc_ic_clear_material = 2131165215;

    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131165216;

    public final static int abc_ic_go_search_api_material = 2131165217;

    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131165218;

    public final static int abc_ic_menu_cut_mtrl_alpha = 2131165219;

    public final static int abc_ic_menu_overflow_material = 2131165220;

    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131165221;

    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131165222;

    public final static int abc_ic_menu_share_mtrl_alpha = 2131165223;

    public final static int abc_ic_search_api_material = 2131165224;

    public final static int abc_ic_voice_search_api_material = 2131165225;

    /**
     * The holo fields pair as _dark then _light, one apart. For example,
     * abc_item_background_holo_dark is 2131165226 and abc_item_background_holo_light is
     * 2131165227.
     */
    public final static int abc_item_background_holo_dark = 2131165226;

    public final static int abc_item_background_holo_light = 2131165227;

    public final static int abc_list_divider_material = 2131165228;

    public final static int abc_list_divider_mtrl_alpha = 2131165229;

    public final static int abc_list_focused_holo = 2131165230;

    public final static int abc_list_longpressed_holo = 2131165231;

    public final static int abc_list_pressed_holo_dark = 2131165232;

    public final static int abc_list_pressed_holo_light = 2131165233;

    public final static int abc_list_selector_background_transition_holo_dark = 2131165234;

    public final static int abc_list_selector_background_transition_holo_light = 2131165235;

    public final static int abc_list_selector_disabled_holo_dark = 2131165236;

    public final static int abc_list_selector_disabled_holo_light = 2131165237;

    public final static int abc_list_selector_holo_dark = 2131165238;

    public final static int abc_list_selector_holo_light = 2131165239;

    /**
     * All values are distinct, so any set of them can share one switch as case labels.
     */
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131165240;

    public final static int abc_popup_background_mtrl_mult = 2131165241;

    public final static int abc_ratingbar_indicator_material = 2131165242;

    public final static int abc_ratingbar_material = 2131165243;

    public final static int abc_ratingbar_small_material = 2131165244;

    public final static int abc_scrubber_control_off_mtrl_alpha = 2131165245;

    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165246;

    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165247;

    public final static int abc_scrubber_primary_mtrl_alpha = 2131165248;

    public final static int abc_scrubber_track_mtrl_alpha = 2131165249;

    public final static int abc_seekbar_thumb_material = 2131165250;

    public final static int abc_seekbar_tick_mark_material = 2131165251;

    public final static int abc_seekbar_track_material = 2131165252;

    public final static int abc_spinner_mtrl_am_alpha = 2131165253;

    public final static int abc_spinner_textfield_background_material = 2131165254;

    /**
     * The sequence resumes at 2131165257, so 2131165255 and 2131165256 carry no name here. This
     * run lasts to abc_text_cursor_material at 2131165261.
     */
    public final static int abc_switch_thumb_material = 2131165257;

    public final static int abc_switch_track_mtrl_alpha = 2131165258;

    public final static int abc_tab_indicator_material = 2131165259;

    public final static int abc_tab_indicator_mtrl_alpha = 2131165260;

    public final static int abc_text_cursor_material = 2131165261;

    /**
     * 2131165262 through 2131165264 are skipped. The values then run from 2131165265 to
     * abc_vector_test at 2131165270, the highest abc_ value.
     */
    public final static int abc_textfield_activated_mtrl_alpha = 2131165265;

    public final static int abc_textfield_default_mtrl_alpha = 2131165266;

    public final static int abc_textfield_search_activated_mtrl_alpha = 2131165267;

    public final static int abc_textfield_search_default_mtrl_alpha = 2131165268;

    public final static int abc_textfield_search_material = 2131165269;

    public final static int abc_vector_test = 2131165270;

    /**
     * The ic_ icons come in two consecutive pairs: 2131165321 and 2131165322, then 2131165326 and
     * 2131165327.
     */
    public final static int ic_check_white_24dp = 2131165321;

    public final static int ic_clear_white_24dp = 2131165322;

    public final static int ic_error_outline_white_24dp = 2131165326;

    public final static int ic_info_outline_white_24dp = 2131165327;

    /**
     * All twelve notification fields take 2131165454 through 2131165465 without gaps.
     */
    public final static int notification_action_background = 2131165454;

    public final static int notification_bg = 2131165455;

    public final static int notification_bg_low = 2131165456;

    public final static int notification_bg_low_normal = 2131165457;

    public final static int notification_bg_low_pressed = 2131165458;

    public final static int notification_bg_normal = 2131165459;

    public final static int notification_bg_normal_pressed = 2131165460;

    public final static int notification_icon_background = 2131165461;

    public final static int notification_template_icon_bg = 2131165462;

    public final static int notification_template_icon_low_bg = 2131165463;

    public final static int notification_tile_bg = 2131165464;

    public final static int notify_panel_notification_icon_bg = 2131165465;

    /**
     * toast_frame at 2131165591 is 126 above the last notification value. tooltip_frame_dark and
     * tooltip_frame_light follow at 2131165593 and 2131165594.
     */
    public final static int toast_frame = 2131165591;

    public final static int tooltip_frame_dark = 2131165593;

    public final static int tooltip_frame_light = 2131165594;

    /**
     * This is the only constructor and it is private, so the class is used through its static
     * fields alone.
     */
    private DrawableIds() {
    }
}
