/*
 * Copies the view ids used by the face-verification layouts from R.id into static int fields, so
 * callers refer to them through one holder. The values are taken once at class initialization, and
 * each field reads the R.id entry of the same name, so a renamed resource needs its entry here
 * changed to match.
 */
package app.bririlin.resid;

import uni.UNI9A88F00.R;

/**
 * 刷脸页面的控件 id
 */
public final class WbcfIds {
    public static int complete_button = R.id.complete_button;
    public static int exit_button = R.id.exit_button;
    public static int reason = R.id.reason;
    public static int reason2 = R.id.reason2;
    public static int reason3 = R.id.reason3;
    public static int reasonLl = R.id.reasonLl;
    public static int retry_button = R.id.retry_button;
    public static int tip_type = R.id.tip_type;
    public static int verify_result_fail = R.id.verify_result_fail;
    public static int verify_result_sucess = R.id.verify_result_sucess;
    public static int wbcf_button_no = R.id.wbcf_button_no;
    public static int wbcf_button_yes = R.id.wbcf_button_yes;
    public static int wbcf_contain = R.id.wbcf_contain;
    public static int wbcf_dialog_tip = R.id.wbcf_dialog_tip;
    public static int wbcf_dialog_title = R.id.wbcf_dialog_title;
    public static int wbcf_fragment_container = R.id.wbcf_fragment_container;
    public static int wbcf_root_view = R.id.wbcf_root_view;
    public static int wbcf_title_bar = R.id.wbcf_title_bar;

    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private WbcfIds() {}
}
