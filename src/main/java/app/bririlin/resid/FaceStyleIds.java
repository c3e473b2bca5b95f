/*
 * Re-exports style resource ids from FaceStyleRes under the same names, each copied once when this
 * class initializes. The fields are public and not final, so an assignment here replaces the id
 * for every later reader without touching FaceStyleRes.
 */
package app.bririlin.resid;

import face.res.FaceStyleRes;

public final class FaceStyleIds {
    public static int wbcfFaceProtocolThemeWhite        = FaceStyleRes.wbcfFaceProtocolThemeWhite;
    public static int wbcfFaceProtocolThemeBlack        = FaceStyleRes.wbcfFaceProtocolThemeBlack;
    public static int wbcfFaceProtocolThemeCustom       = FaceStyleRes.wbcfFaceProtocolThemeCustom;
    public static int wbcfFaceThemeWhite                = FaceStyleRes.wbcfFaceThemeWhite;
    public static int wbcfFaceThemeBlack                = FaceStyleRes.wbcfFaceThemeBlack;
    public static int wbcfFaceThemeCustom               = FaceStyleRes.wbcfFaceThemeCustom;
    public static int wbcf_white_text_16sp_style        = FaceStyleRes.wbcf_white_text_16sp_style;

    public static int WbcfAlertButton = FaceStyleRes.WbcfAlertButton;

    private FaceStyleIds() {}
}
