package wbcf.resource.ids;

/**
 * Drawable resource ids for the wbcf screens; only static fields, never instantiated.
 */
public final class WbcfDrawableIds {

    /**
     * Blank finals: each must be assigned exactly once in the static block below, or the class
     * does not compile.
     */
    public static final int wbcf_back;
    public static final int wbcf_change_camera_facing;
    public static final int wbcf_protocal_black;
    public static final int wbcf_protocal_white;
    public static final int wbcf_protocol_checked;
    public static final int wbcf_protocol_uncheck;
    public static final int wbcf_verify_fail;
    public static final int wbcf_verify_fail_white;
    public static final int wbcf_verify_success;
    public static final int wbcf_verify_success_white;

    // Assigned here rather than inline so the values are not compile-time constants
    static {
        wbcf_back = 2131558405;
        wbcf_change_camera_facing = 2131558406;
        wbcf_protocal_black = 2131558407;
        wbcf_protocal_white = 2131558408;
        wbcf_protocol_checked = 2131558409;
        wbcf_protocol_uncheck = 2131558410;
        wbcf_verify_fail = 2131558411;
        wbcf_verify_fail_white = 2131558412;
        wbcf_verify_success = 2131558413;
        wbcf_verify_success_white = 2131558414;
    }

    private WbcfDrawableIds() {
    }
}
