/*
 * Holds the face-verification screens' drawable ids as static fields, each read from R.drawable
 * when the class loads.
 */
package app.bririlin.resid;

import uni.UNI9A88F00.R;

/**
 * 刷脸页面用到的图形
 */
public final class DrawableIds {
    public static int wbcf_button_bg = R.drawable.wbcf_button_bg;
    public static int wbcf_protocol_btn_checked = R.drawable.wbcf_protocol_btn_checked;
    public static int wbcf_protocol_btn_unchecked = R.drawable.wbcf_protocol_btn_unchecked;

    private DrawableIds() {}
}
