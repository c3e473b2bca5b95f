package wbcf.resource.ids;

/**
 * Layout resource ids; only static fields, never instantiated.
 */
public final class WbcfLayoutIds {

    /**
     * Inline initializers make these compile-time constants, which Java copies into every class
     * that reads them, so a changed value only takes effect after those classes are recompiled.
     */
    public static final int abc_action_bar_title_item = 2131427345;
    public static final int abc_action_bar_up_container = 2131427346;
    public static final int abc_action_menu_item_layout = 2131427347;
    public static final int abc_action_menu_layout = 2131427348;
    public static final int abc_action_mode_bar = 2131427349;
    public static final int abc_action_mode_close_item_material = 2131427350;
    public static final int abc_activity_chooser_view = 2131427351;
    public static final int abc_activity_chooser_view_list_item = 2131427352;
    public static final int abc_alert_dialog_button_bar_material = 2131427353;
    public static final int abc_alert_dialog_material = 2131427354;
    public static final int abc_alert_dialog_title_material = 2131427355;
    public static final int abc_cascading_menu_item_layout = 2131427356;
    public static final int abc_dialog_title_material = 2131427357;
    public static final int abc_expanded_menu_layout = 2131427358;
    public static final int abc_list_menu_item_checkbox = 2131427359;
    public static final int abc_list_menu_item_icon = 2131427360;
    public static final int abc_list_menu_item_layout = 2131427361;
    public static final int abc_list_menu_item_radio = 2131427362;
    public static final int abc_popup_menu_header_item_layout = 2131427363;
    public static final int abc_popup_menu_item_layout = 2131427364;
    public static final int abc_screen_content_include = 2131427365;
    public static final int abc_screen_simple = 2131427366;
    public static final int abc_screen_simple_overlay_action_mode = 2131427367;
    public static final int abc_screen_toolbar = 2131427368;
    public static final int abc_search_dropdown_item_icons_2line = 2131427369;
    public static final int abc_search_view = 2131427370;
    public static final int abc_select_dialog_material = 2131427371;
    public static final int abc_tooltip = 2131427372;
    public static final int notification_action = 2131427530;
    public static final int notification_action_tombstone = 2131427531;
    public static final int notification_template_custom_big = 2131427532;
    public static final int notification_template_icon_group = 2131427533;
    public static final int notification_template_part_chronometer = 2131427534;
    public static final int notification_template_part_time = 2131427535;
    public static final int select_dialog_item_material = 2131427574;
    public static final int select_dialog_multichoice_material = 2131427575;
    public static final int select_dialog_singlechoice_material = 2131427576;
    public static final int support_simple_spinner_dropdown_item = 2131427579;
    /**
     * Unlike the entries above, these are read from this class at run time, since they are
     * assigned in the static block below.
     */
    public static final int wbcf_base_fragment_layout;
    public static final int wbcf_dialog_layout;
    public static final int wbcf_face_guide_layout;
    public static final int wbcf_face_protocol_layout;
    public static final int wbcf_face_record_layout;
    public static final int wbcf_face_verify_layout;
    public static final int wbcf_fragment_face_live;
    public static final int wbcf_title_bar_layout;
    public static final int wbcf_verify_result_layout;

    // Assigned here rather than inline so the values are not compile-time constants
    static {
        wbcf_base_fragment_layout = 2131427622;
        wbcf_dialog_layout = 2131427623;
        wbcf_face_guide_layout = 2131427624;
        wbcf_face_protocol_layout = 2131427625;
        wbcf_face_record_layout = 2131427626;
        wbcf_face_verify_layout = 2131427627;
        wbcf_fragment_face_live = 2131427628;
        wbcf_title_bar_layout = 2131427629;
        wbcf_verify_result_layout = 2131427630;
    }

    private WbcfLayoutIds() {
    }
}
