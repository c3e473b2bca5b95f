/*
 * Re-exports integer resource ids held in FaceStringRes under the same field names, giving code in
 * this package one class to read them from. Each field is copied once, when this class is
 * initialized, from the field of the same name in FaceStringRes, and nothing ties the two together
 * afterwards. The fields are public and not final, so any code may overwrite one, and every later
 * reader then sees the replacement value instead of the FaceStringRes one.
 */
package app.bririlin.resid;

import face.res.FaceStringRes;

/**
 * Reading any field here initializes the class, which assigns all of the fields below in
 * declaration order in one pass.
 */
public final class FaceStringIds {
    /**
     * Names are kept identical to FaceStringRes, spelling included, so moving a reference between
     * the two classes needs no renaming.
     */
    public static int wbcf_error_msg               = FaceStringRes.wbcf_error_msg;
    public static int wbcf_keep_face_in            = FaceStringRes.wbcf_keep_face_in;
    public static int wbcf_tips_open_permission    = FaceStringRes.wbcf_tips_open_permission;
    public static int wbcf_verify                  = FaceStringRes.wbcf_verify;
    public static int wbcf_complete_verify         = FaceStringRes.wbcf_complete_verify;
    public static int wbcf_no_face                 = FaceStringRes.wbcf_no_face;
    /**
     * wbcf_open_mouth and wbcf_keep_face_in also exist in FaceTipIds, but there they are copied
     * from StringIds rather than FaceStringRes, so the fields of the same name in the two classes
     * need not hold the same value.
     */
    public static int wbcf_open_mouth              = FaceStringRes.wbcf_open_mouth;
    public static int wbcf_no_mouth                = FaceStringRes.wbcf_no_mouth;
    public static int wbcf_blink                   = FaceStringRes.wbcf_blink;
    public static int wbcf_no_eyes                 = FaceStringRes.wbcf_no_eyes;
    public static int wbcf_no_close_eyes           = FaceStringRes.wbcf_no_close_eyes;
    public static int wbcf_shake_head              = FaceStringRes.wbcf_shake_head;
    public static int wbcf_verify_failed           = FaceStringRes.wbcf_verify_failed;
    public static int wbcf_try_again               = FaceStringRes.wbcf_try_again;
    public static int wbcf_light_no_face           = FaceStringRes.wbcf_light_no_face;
    public static int wbcf_light_faraway           = FaceStringRes.wbcf_light_faraway;
    public static int wbcf_light_near              = FaceStringRes.wbcf_light_near;
    public static int wbcf_light_keep_face_in      = FaceStringRes.wbcf_light_keep_face_in;
    public static int wbcf_low_light               = FaceStringRes.wbcf_low_light;
    public static int wbcf_high_light              = FaceStringRes.wbcf_high_light;
    public static int wbcf_light_get_pic_failed    = FaceStringRes.wbcf_light_get_pic_failed;
    public static int wbcf_in_verify               = FaceStringRes.wbcf_in_verify;
    public static int wbcf_no_head_side            = FaceStringRes.wbcf_no_head_side;
    public static int wbcf_no_head_up              = FaceStringRes.wbcf_no_head_up;
    public static int wbcf_verify_success          = FaceStringRes.wbcf_verify_success;
    public static int wbcf_cancle                  = FaceStringRes.wbcf_cancle;
    public static int wbcf_quit_verify             = FaceStringRes.wbcf_quit_verify;
    public static int wbcf_no_try                  = FaceStringRes.wbcf_no_try;
    public static int wbcf_verify_tips_noface      = FaceStringRes.wbcf_verify_tips_noface;
    public static int wbcf_open_camera_permission  = FaceStringRes.wbcf_open_camera_permission;
    public static int wbcf_go_set                  = FaceStringRes.wbcf_go_set;
    public static int wbcf_network_fail            = FaceStringRes.wbcf_network_fail;
    public static int wbcf_video_record_failed     = FaceStringRes.wbcf_video_record_failed;
    public static int wbcf_out_box                 = FaceStringRes.wbcf_out_box;
    public static int wbcf_sure                    = FaceStringRes.wbcf_sure;
    /**
     * wbcf_cancle_text and wbcf_cancle_title are separate fields from wbcf_cancle and are copied
     * independently, so reassigning one leaves the others unchanged.
     */
    public static int wbcf_cancle_text             = FaceStringRes.wbcf_cancle_text;
    public static int wbcf_verify_error            = FaceStringRes.wbcf_verify_error;
    public static int wbcf_request_fail            = FaceStringRes.wbcf_request_fail;
    public static int wbcf_no_head_down            = FaceStringRes.wbcf_no_head_down;
    public static int wbcf_no_head_askew           = FaceStringRes.wbcf_no_head_askew;
    public static int wbcf_tips                    = FaceStringRes.wbcf_tips;
    public static int wbcf_no_nose                 = FaceStringRes.wbcf_no_nose;
    public static int wbcf_low_light_tips          = FaceStringRes.wbcf_low_light_tips;
    public static int wbcf_cancle_title            = FaceStringRes.wbcf_cancle_title;
    public static int wbcf_network_error           = FaceStringRes.wbcf_network_error;

    /**
     * Private constructor, because the class only groups static fields and no instance is needed.
     */
    private FaceStringIds() {}
}
