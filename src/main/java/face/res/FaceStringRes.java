package face.res;

import uni.UNI9A88F00.R;

/**
 * 刷脸页面的文字
 */
public final class FaceStringRes {
    public static int wbcf_blink = R.string.wbcf_blink;
    public static int wbcf_cancle = R.string.wbcf_cancle;
    public static int wbcf_cancle_text = R.string.wbcf_cancle_text;
    public static int wbcf_cancle_title = R.string.wbcf_cancle_title;
    public static int wbcf_complete_verify = R.string.wbcf_complete_verify;
    public static int wbcf_error_msg = R.string.wbcf_error_msg;
    public static int wbcf_go_set = R.string.wbcf_go_set;
    public static int wbcf_high_light = R.string.wbcf_high_light;
    public static int wbcf_in_verify = R.string.wbcf_in_verify;
    public static int wbcf_keep_face_in = R.string.wbcf_keep_face_in;
    public static int wbcf_light_faraway = R.string.wbcf_light_faraway;
    public static int wbcf_light_get_pic_failed = R.string.wbcf_light_get_pic_failed;
    public static int wbcf_light_keep_face_in = R.string.wbcf_light_keep_face_in;
    public static int wbcf_light_near = R.string.wbcf_light_near;
    public static int wbcf_light_no_face = R.string.wbcf_light_no_face;
    public static int wbcf_low_light = R.string.wbcf_low_light;
    public static int wbcf_low_light_tips = R.string.wbcf_low_light_tips;
    public static int wbcf_network_error = R.string.wbcf_network_error;
    public static int wbcf_network_fail = R.string.wbcf_network_fail;
    public static int wbcf_no_close_eyes = R.string.wbcf_no_close_eyes;
    public static int wbcf_no_eyes = R.string.wbcf_no_eyes;
    public static int wbcf_no_face = R.string.wbcf_no_face;
    public static int wbcf_no_head_askew = R.string.wbcf_no_head_askew;
    public static int wbcf_no_head_down = R.string.wbcf_no_head_down;
    public static int wbcf_no_head_side = R.string.wbcf_no_head_side;
    public static int wbcf_no_head_up = R.string.wbcf_no_head_up;
    public static int wbcf_no_mouth = R.string.wbcf_no_mouth;
    public static int wbcf_no_nose = R.string.wbcf_no_nose;
    public static int wbcf_no_try = R.string.wbcf_no_try;
    public static int wbcf_open_camera_permission = R.string.wbcf_open_camera_permission;
    public static int wbcf_open_mouth = R.string.wbcf_open_mouth;
    public static int wbcf_out_box = R.string.wbcf_out_box;
    public static int wbcf_quit_verify = R.string.wbcf_quit_verify;
    public static int wbcf_request_fail = R.string.wbcf_request_fail;
    public static int wbcf_shake_head = R.string.wbcf_shake_head;
    public static int wbcf_sure = R.string.wbcf_sure;
    public static int wbcf_tips = R.string.wbcf_tips;
    public static int wbcf_tips_open_permission = R.string.wbcf_tips_open_permission;
    public static int wbcf_try_again = R.string.wbcf_try_again;
    public static int wbcf_verify = R.string.wbcf_verify;
    public static int wbcf_verify_error = R.string.wbcf_verify_error;
    public static int wbcf_verify_failed = R.string.wbcf_verify_failed;
    public static int wbcf_verify_success = R.string.wbcf_verify_success;
    public static int wbcf_verify_tips_noface = R.string.wbcf_verify_tips_noface;
    public static int wbcf_video_record_failed = R.string.wbcf_video_record_failed;

    private FaceStringRes() {}
}
