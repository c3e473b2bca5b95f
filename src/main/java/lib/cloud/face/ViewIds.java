package lib.cloud.face;

import uni.UNI9A88F00.R;

/**
 * 活体检测页面的控件 id
 */
public final class ViewIds {
    public static int wbcf_back_rl = R.id.wbcf_back_rl;
    public static int wbcf_command_height = R.id.wbcf_command_height;
    public static int wbcf_customer_tip = R.id.wbcf_customer_tip;
    public static int wbcf_light_height = R.id.wbcf_light_height;
    public static int wbcf_light_percent_tv = R.id.wbcf_light_percent_tv;
    public static int wbcf_light_pyr_tv = R.id.wbcf_light_pyr_tv;
    public static int wbcf_live_back = R.id.wbcf_live_back;
    public static int wbcf_live_preview_bottom = R.id.wbcf_live_preview_bottom;
    public static int wbcf_live_preview_layout = R.id.wbcf_live_preview_layout;
    public static int wbcf_live_preview_mask = R.id.wbcf_live_preview_mask;
    public static int wbcf_live_tip_tv = R.id.wbcf_live_tip_tv;
    public static int wbcf_change_camera_facing = R.id.wbcf_change_camera_facing;

    private ViewIds() {}
}
