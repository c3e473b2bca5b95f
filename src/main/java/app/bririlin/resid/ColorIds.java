/*
 * Holds the face-verification screens' color resource ids as static int fields. Each is read from
 * R.color once, when the class is loaded, so callers can reach the colors through this one holder.
 */
package app.bririlin.resid;

import uni.UNI9A88F00.R;

/**
 * 刷脸页面用到的颜色
 */
public final class ColorIds {
    public static int wbcf_black_text = R.color.wbcf_black_text;
    public static int wbcf_customer_tip_text = R.color.wbcf_customer_tip_text;
    public static int wbcf_customer_tip_white = R.color.wbcf_customer_tip_white;
    public static int wbcf_guide_black_bg = R.color.wbcf_guide_black_bg;
    public static int wbcf_initial_border = R.color.wbcf_initial_border;
    public static int wbcf_red = R.color.wbcf_red;
    public static int wbcf_sdk_base_blue = R.color.wbcf_sdk_base_blue;
    public static int wbcf_translucent_background = R.color.wbcf_translucent_background;
    public static int wbcf_white = R.color.wbcf_white;

    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private ColorIds() {}
}
