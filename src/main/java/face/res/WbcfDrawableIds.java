/*
 * Gives ten wbcf_ drawable names fixed int values, which Java inlines into each reading class; the
 * private constructor blocks instances.
 */
package face.res;

public final class WbcfDrawableIds {

    /**
     * The values run consecutively from 2131558405 to 2131558414, one per field in declaration
     * order.
     */
    public final static int wbcf_back = 2131558405;

    public final static int wbcf_change_camera_facing = 2131558406;

    public final static int wbcf_protocal_black = 2131558407;

    public final static int wbcf_protocal_white = 2131558408;

    public final static int wbcf_protocol_checked = 2131558409;

    public final static int wbcf_protocol_uncheck = 2131558410;

    public final static int wbcf_verify_fail = 2131558411;

    public final static int wbcf_verify_fail_white = 2131558412;

    public final static int wbcf_verify_success = 2131558413;

    public final static int wbcf_verify_success_white = 2131558414;

    private WbcfDrawableIds() {
    }
}
