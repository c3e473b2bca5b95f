/*
 * Gives each colour name a fixed int that callers read as ColorIds.name; no instance is needed,
 * and the sole constructor is private. Each field is a static final int set from a literal, so
 * Java copies the number into every class that reads it. A changed value reaches that class only
 * after it is rebuilt. Values rise with field order and stay within 2131034119 to 2131034463,
 * clear of every other ID range in these files.
 */
package support.resource;

public final class ColorIds {

    /**
     * Each field ending in _dark is followed by its _light twin, whose value is exactly one
     * higher. Here that is 2131034119 and 2131034120, and likewise accent_material_dark 2131034144
     * and accent_material_light 2131034145.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 2131034119;

    public final static int abc_background_cache_hint_selector_material_light = 2131034120;

    public final static int abc_btn_colored_borderless_text_material = 2131034121;

    public final static int abc_btn_colored_text_material = 2131034122;

    /**
     * The next value is 2131034126, so 2131034124 and 2131034125 have no field in this class.
     */
    public final static int abc_color_highlight_material = 2131034123;

    public final static int abc_hint_foreground_material_dark = 2131034126;

    public final static int abc_hint_foreground_material_light = 2131034127;

    public final static int abc_primary_text_disable_only_material_dark = 2131034128;

    public final static int abc_primary_text_disable_only_material_light = 2131034129;

    public final static int abc_primary_text_material_dark = 2131034130;

    public final static int abc_primary_text_material_light = 2131034131;

    public final static int abc_search_url_text = 2131034132;

    public final static int abc_search_url_text_normal = 2131034133;

    public final static int abc_search_url_text_pressed = 2131034134;

    public final static int abc_search_url_text_selected = 2131034135;

    public final static int abc_secondary_text_material_dark = 2131034136;

    public final static int abc_secondary_text_material_light = 2131034137;

    public final static int abc_tint_btn_checkable = 2131034138;

    public final static int abc_tint_default = 2131034139;

    public final static int abc_tint_edittext = 2131034140;

    public final static int abc_tint_seek_thumb = 2131034141;

    public final static int abc_tint_spinner = 2131034142;

    public final static int abc_tint_switch_track = 2131034143;

    public final static int accent_material_dark = 2131034144;

    public final static int accent_material_light = 2131034145;

    /**
     * A gap of 16 follows accent_material_light. background_floating_material_dark starts a new
     * run at 2131034161 that lasts, one value per field, to button_material_light at 2131034172.
     */
    public final static int background_floating_material_dark = 2131034161;

    public final static int background_floating_material_light = 2131034162;

    public final static int background_material_dark = 2131034163;

    public final static int background_material_light = 2131034164;

    public final static int bright_foreground_disabled_material_dark = 2131034165;

    public final static int bright_foreground_disabled_material_light = 2131034166;

    public final static int bright_foreground_inverse_material_dark = 2131034167;

    public final static int bright_foreground_inverse_material_light = 2131034168;

    public final static int bright_foreground_material_dark = 2131034169;

    public final static int bright_foreground_material_light = 2131034170;

    public final static int button_material_dark = 2131034171;

    public final static int button_material_light = 2131034172;

    /**
     * defaultTextColor stands alone at 2131034222, fifty above button_material_light and
     * thirty-nine below the next field.
     */
    public final static int defaultTextColor = 2131034222;

    /**
     * From here to material_blue_grey_950 the values climb by one each, from 2131034261 to
     * 2131034275. The camelCase errorColor and infoColor sit inside that run by name.
     */
    public final static int dim_foreground_disabled_material_dark = 2131034261;

    public final static int dim_foreground_disabled_material_light = 2131034262;

    public final static int dim_foreground_material_dark = 2131034263;

    public final static int dim_foreground_material_light = 2131034264;

    public final static int errorColor = 2131034265;

    public final static int error_color_material_dark = 2131034266;

    public final static int error_color_material_light = 2131034267;

    public final static int foreground_material_dark = 2131034268;

    public final static int foreground_material_light = 2131034269;

    public final static int highlighted_text_material_dark = 2131034270;

    public final static int highlighted_text_material_light = 2131034271;

    public final static int infoColor = 2131034272;

    public final static int material_blue_grey_800 = 2131034273;

    public final static int material_blue_grey_900 = 2131034274;

    public final static int material_blue_grey_950 = 2131034275;

    /**
     * 2131034276 is skipped. The grey shades follow their names as text, so material_grey_50
     * (2131034281) comes after material_grey_300 (2131034280) rather than first.
     */
    public final static int material_deep_teal_200 = 2131034277;

    public final static int material_deep_teal_500 = 2131034278;

    public final static int material_grey_100 = 2131034279;

    public final static int material_grey_300 = 2131034280;

    public final static int material_grey_50 = 2131034281;

    public final static int material_grey_600 = 2131034282;

    public final static int material_grey_800 = 2131034283;

    public final static int material_grey_850 = 2131034284;

    public final static int material_grey_900 = 2131034285;

    /**
     * normalColor opens a three-value run, 2131034358 to 2131034360, after a gap of 73 from
     * material_grey_900.
     */
    public final static int normalColor = 2131034358;

    public final static int notification_action_color_filter = 2131034359;

    public final static int notification_icon_bg_color = 2131034360;

    /**
     * The primary_ fields take 2131034410 through 2131034417 as four dark/light pairs.
     */
    public final static int primary_dark_material_dark = 2131034410;

    public final static int primary_dark_material_light = 2131034411;

    public final static int primary_material_dark = 2131034412;

    public final static int primary_material_light = 2131034413;

    public final static int primary_text_default_material_dark = 2131034414;

    public final static int primary_text_default_material_light = 2131034415;

    public final static int primary_text_disabled_material_dark = 2131034416;

    public final static int primary_text_disabled_material_light = 2131034417;

    /**
     * 2131034418 is skipped. The run from here reaches switch_thumb_normal_material_light at
     * 2131034431, with successColor at 2131034425 in the middle.
     */
    public final static int ripple_material_dark = 2131034419;

    public final static int ripple_material_light = 2131034420;

    public final static int secondary_text_default_material_dark = 2131034421;

    public final static int secondary_text_default_material_light = 2131034422;

    public final static int secondary_text_disabled_material_dark = 2131034423;

    public final static int secondary_text_disabled_material_light = 2131034424;

    public final static int successColor = 2131034425;

    public final static int switch_thumb_disabled_material_dark = 2131034426;

    public final static int switch_thumb_disabled_material_light = 2131034427;

    public final static int switch_thumb_material_dark = 2131034428;

    public final static int switch_thumb_material_light = 2131034429;

    public final static int switch_thumb_normal_material_dark = 2131034430;

    public final static int switch_thumb_normal_material_light = 2131034431;

    public final static int tooltip_background_dark = 2131034434;

    public final static int tooltip_background_light = 2131034435;

    /**
     * warningColor holds the last and highest value, 2131034463, twenty-eight above
     * tooltip_background_light.
     */
    public final static int warningColor = 2131034463;

    /**
     * This is private and the only constructor, so no instance can be made outside this class.
     */
    private ColorIds() {
    }
}
