/*
 * Gives each layout name a fixed int that callers read as LayoutIds.name, never through an
 * instance. Every field is a static final int set from a literal, so Java inlines the number into
 * each class that reads it, and such a class sees a changed value only after it is rebuilt. Values
 * rise with field order and stay between 2131427345 and 2131427615. No other ID class in these
 * files uses a value in that span.
 */
package face.res;

public final class LayoutIds {

    /**
     * The first 28 fields run without gaps from 2131427345 up to abc_tooltip at 2131427372.
     */
    public final static int abc_action_bar_title_item = 2131427345;

    public final static int abc_action_bar_up_container = 2131427346;

    public final static int abc_action_menu_item_layout = 2131427347;

    public final static int abc_action_menu_layout = 2131427348;

    public final static int abc_action_mode_bar = 2131427349;

    public final static int abc_action_mode_close_item_material = 2131427350;

    public final static int abc_activity_chooser_view = 2131427351;

    public final static int abc_activity_chooser_view_list_item = 2131427352;

    public final static int abc_alert_dialog_button_bar_material = 2131427353;

    public final static int abc_alert_dialog_material = 2131427354;

    public final static int abc_alert_dialog_title_material = 2131427355;

    public final static int abc_cascading_menu_item_layout = 2131427356;

    public final static int abc_dialog_title_material = 2131427357;

    public final static int abc_expanded_menu_layout = 2131427358;

    public final static int abc_list_menu_item_checkbox = 2131427359;

    public final static int abc_list_menu_item_icon = 2131427360;

    public final static int abc_list_menu_item_layout = 2131427361;

    public final static int abc_list_menu_item_radio = 2131427362;

    public final static int abc_popup_menu_header_item_layout = 2131427363;

    public final static int abc_popup_menu_item_layout = 2131427364;

    public final static int abc_screen_content_include = 2131427365;

    public final static int abc_screen_simple = 2131427366;

    public final static int abc_screen_simple_overlay_action_mode = 2131427367;

    public final static int abc_screen_toolbar = 2131427368;

    public final static int abc_search_dropdown_item_icons_2line = 2131427369;

    public final static int abc_search_view = 2131427370;

    public final static int abc_select_dialog_material = 2131427371;

    public final static int abc_tooltip = 2131427372;

    /**
     * A jump of 144 separates abc_tooltip from this field; the six notification fields then run
     * from 2131427516 to 2131427521.
     */
    public final static int notification_action = 2131427516;

    public final static int notification_action_tombstone = 2131427517;

    public final static int notification_template_custom_big = 2131427518;

    public final static int notification_template_icon_group = 2131427519;

    public final static int notification_template_part_chronometer = 2131427520;

    public final static int notification_template_part_time = 2131427521;

    /**
     * The values are distinct, so any two of them may stand as case labels in one switch.
     */
    public final static int select_dialog_item_material = 2131427560;

    public final static int select_dialog_multichoice_material = 2131427561;

    public final static int select_dialog_singlechoice_material = 2131427562;

    /**
     * 2131427563 and 2131427564 are skipped; no field here holds them.
     */
    public final static int support_simple_spinner_dropdown_item = 2131427565;

    /**
     * The nine fields with the wbcf_ prefix take 2131427607 through 2131427615 in a row.
     */
    public final static int wbcf_base_fragment_layout = 2131427607;

    public final static int wbcf_dialog_layout = 2131427608;

    public final static int wbcf_face_guide_layout = 2131427609;

    public final static int wbcf_face_protocol_layout = 2131427610;

    public final static int wbcf_face_record_layout = 2131427611;

    public final static int wbcf_face_verify_layout = 2131427612;

    public final static int wbcf_fragment_face_live = 2131427613;

    public final static int wbcf_title_bar_layout = 2131427614;

    public final static int wbcf_verify_result_layout = 2131427615;

    /**
     * This is the only constructor and it is private, so other classes cannot create instances.
     */
    private LayoutIds() {
    }
}
