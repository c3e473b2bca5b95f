package face.res;

import uni.UNI9A88F00.R;

/**
 * 刷脸页面的主题和样式
 */
public final class FaceStyleRes {
    public static int WbcfAlertButton = R.style.WbcfAlertButton;
    public static int wbcfFaceProtocolThemeBlack = R.style.wbcfFaceProtocolThemeBlack;
    public static int wbcfFaceProtocolThemeCustom = R.style.wbcfFaceProtocolThemeCustom;
    public static int wbcfFaceProtocolThemeWhite = R.style.wbcfFaceProtocolThemeWhite;
    public static int wbcfFaceThemeBlack = R.style.wbcfFaceThemeBlack;
    public static int wbcfFaceThemeCustom = R.style.wbcfFaceThemeCustom;
    public static int wbcfFaceThemeWhite = R.style.wbcfFaceThemeWhite;
    public static int wbcf_white_text_16sp_style = R.style.wbcf_white_text_16sp_style;

    private FaceStyleRes() {}
}
