/*
 * Re-exports drawable ids from WbcfDrawableIds under the same names, copied once when this class
 * initializes into public fields that any code can reassign.
 */
package app.bririlin.resid;

import face.res.WbcfDrawableIds;

public final class FaceUiIds {
    public static int wbcf_verify_fail             = WbcfDrawableIds.wbcf_verify_fail;
    public static int wbcf_verify_success          = WbcfDrawableIds.wbcf_verify_success;
    /**
     * The _white fields are copied from their own WbcfDrawableIds fields, independent of the plain
     * wbcf_verify_fail and wbcf_verify_success above.
     */
    public static int wbcf_verify_fail_white          = WbcfDrawableIds.wbcf_verify_fail_white;
    public static int wbcf_verify_success_white       = WbcfDrawableIds.wbcf_verify_success_white;
    public static int wbcf_protocal_black          = WbcfDrawableIds.wbcf_protocal_black;
    public static int wbcf_protocal_white          = WbcfDrawableIds.wbcf_protocal_white;
    public static int wbcf_protocol_uncheck        = WbcfDrawableIds.wbcf_protocol_uncheck;
    public static int wbcf_protocol_checked        = WbcfDrawableIds.wbcf_protocol_checked;
    public static int wbcf_back                    = WbcfDrawableIds.wbcf_back;
    public static int wbcf_change_camera_facing    = WbcfDrawableIds.wbcf_change_camera_facing;

    private FaceUiIds() {}
}
