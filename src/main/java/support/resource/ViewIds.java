/*
 * Gives each view name a fixed int, read statically as ViewIds.name; the private sole constructor
 * rules out instances. Each field is a static final int set from a literal, so Java inlines the
 * number wherever it is read. A changed value takes effect in a reading class only after that
 * class is rebuilt. Values rise with field order within 2131230786 to 2131231694 and never repeat,
 * so any of them can serve together as case labels in one switch.
 */
package support.resource;

public final class ViewIds {

    /**
     * The first twenty fields, action_bar through add, take 2131230786 to 2131230805 one after
     * another.
     */
    public final static int action_bar = 2131230786;

    public final static int action_bar_activity_content = 2131230787;

    public final static int action_bar_container = 2131230788;

    public final static int action_bar_root = 2131230789;

    public final static int action_bar_spinner = 2131230790;

    public final static int action_bar_subtitle = 2131230791;

    public final static int action_bar_title = 2131230792;

    public final static int action_container = 2131230793;

    public final static int action_context_bar = 2131230794;

    public final static int action_divider = 2131230795;

    public final static int action_image = 2131230796;

    public final static int action_menu_divider = 2131230797;

    public final static int action_menu_presenter = 2131230798;

    public final static int action_mode_bar = 2131230799;

    public final static int action_mode_bar_stub = 2131230800;

    public final static int action_mode_close_button = 2131230801;

    public final static int action_text = 2131230802;

    public final static int actions = 2131230803;

    public final static int activity_chooser_view_content = 2131230804;

    public final static int add = 2131230805;

    /**
     * From alertTitle on, the values spread out: 2131230808, then 2131230815, 2131230827 and
     * 2131230828, with unnamed values between them.
     */
    public final static int alertTitle = 2131230808;

    public final static int async = 2131230815;

    public final static int blocking = 2131230827;

    public final static int bottom = 2131230828;

    public final static int buttonPanel = 2131230850;

    public final static int checkbox = 2131230889;

    public final static int chronometer = 2131230897;

    public final static int content = 2131230909;

    public final static int contentPanel = 2131230910;

    public final static int custom = 2131230918;

    public final static int customPanel = 2131230919;

    public final static int decor_content_parent = 2131230926;

    public final static int default_activity_button = 2131230927;

    public final static int edit_query = 2131230956;

    public final static int end = 2131230975;

    public final static int expand_activities_button = 2131230998;

    public final static int expanded_menu = 2131230999;

    public final static int forever = 2131231020;

    public final static int group_divider = 2131231032;

    /**
     * home is 2131231041 and icon is five higher at 2131231046; icon_group follows icon at
     * 2131231047.
     */
    public final static int home = 2131231041;

    public final static int icon = 2131231046;

    public final static int icon_group = 2131231047;

    public final static int image = 2131231052;

    public final static int info = 2131231064;

    public final static int italic = 2131231068;

    public final static int left = 2131231116;

    /**
     * line1 and line3 hold consecutive values, 2131231119 and 2131231120, with no field between
     * them.
     */
    public final static int line1 = 2131231119;

    public final static int line3 = 2131231120;

    public final static int listMode = 2131231124;

    public final static int list_item = 2131231125;

    public final static int message = 2131231170;

    /**
     * Names such as multiply, none and normal share the one int type with every other entry, so
     * only the field name tells them apart.
     */
    public final static int multiply = 2131231209;

    public final static int none = 2131231214;

    public final static int normal = 2131231215;

    public final static int notification_background = 2131231216;

    public final static int notification_main_column = 2131231217;

    public final static int notification_main_column_container = 2131231218;

    public final static int parentPanel = 2131231232;

    public final static int progress_circular = 2131231262;

    public final static int progress_horizontal = 2131231263;

    public final static int radio = 2131231266;

    public final static int right = 2131231284;

    public final static int right_icon = 2131231286;

    public final static int right_side = 2131231287;

    public final static int screen = 2131231306;

    public final static int scrollIndicatorDown = 2131231308;

    public final static int scrollIndicatorUp = 2131231309;

    public final static int scrollView = 2131231310;

    /**
     * The ten search_ fields run without gaps from 2131231312 to 2131231321.
     */
    public final static int search_badge = 2131231312;

    public final static int search_bar = 2131231313;

    public final static int search_button = 2131231314;

    public final static int search_close_btn = 2131231315;

    public final static int search_edit_frame = 2131231316;

    public final static int search_go_btn = 2131231317;

    public final static int search_mag_icon = 2131231318;

    public final static int search_plate = 2131231319;

    public final static int search_src_text = 2131231320;

    public final static int search_voice_btn = 2131231321;

    public final static int select_dialog_listview = 2131231324;

    public final static int shortcut = 2131231327;

    public final static int spacer = 2131231340;

    public final static int split_action_bar = 2131231343;

    /**
     * src_atop, src_in and src_over take 2131231347 to 2131231349.
     */
    public final static int src_atop = 2131231347;

    public final static int src_in = 2131231348;

    public final static int src_over = 2131231349;

    /**
     * start is 2131231357 and end is 2131230975; each sits where its name falls in field order,
     * not next to its counterpart.
     */
    public final static int start = 2131231357;

    public final static int submenuarrow = 2131231368;

    public final static int submit_area = 2131231369;

    public final static int tabMode = 2131231373;

    /**
     * The three tag_ fields are consecutive, 2131231383 to 2131231385.
     */
    public final static int tag_transition_group = 2131231383;

    public final static int tag_unhandled_key_event_manager = 2131231384;

    public final static int tag_unhandled_key_listeners = 2131231385;

    /**
     * text and text2 are 2131231391 and 2131231392; 2131231393 is skipped before
     * textSpacerNoButtons.
     */
    public final static int text = 2131231391;

    public final static int text2 = 2131231392;

    public final static int textSpacerNoButtons = 2131231394;

    public final static int textSpacerNoTitle = 2131231395;

    public final static int time = 2131231412;

    public final static int title = 2131231415;

    public final static int titleDividerNoCustom = 2131231417;

    public final static int title_template = 2131231419;

    /**
     * The toast fields run from 2131231420 to 2131231422, right after title_template at
     * 2131231419.
     */
    public final static int toast_icon = 2131231420;

    public final static int toast_root = 2131231421;

    public final static int toast_text = 2131231422;

    public final static int top = 2131231429;

    public final static int topPanel = 2131231431;

    /**
     * After top and topPanel the gap widens: uniform is 160 above topPanel, and wrap_content at
     * 2131231694 holds the highest value.
     */
    public final static int uniform = 2131231591;

    public final static int up = 2131231593;

    public final static int wrap_content = 2131231694;

    /**
     * This is private and the only constructor, so code elsewhere cannot create an instance.
     */
    private ViewIds() {
    }
}
