/*
 * Re-exports five string ids from StringIds into mutable public fields at class initialization.
 * Unlike FaceStringIds, the source here is StringIds and not FaceStringRes.
 */
package app.bririlin.resid;

import face.res.StringIds;

public final class FaceTipIds {
    public static int wbcf_blinking           = StringIds.wbcf_blinking;
    public static int wbcf_good               = StringIds.wbcf_good;
    public static int wbcf_open_mouth         = StringIds.wbcf_open_mouth;
    public static int wbcf_keep_face_in       = StringIds.wbcf_keep_face_in;
    public static int wbcf_shake_head         = StringIds.wbcf_shake_head;

    private FaceTipIds() {}
}
