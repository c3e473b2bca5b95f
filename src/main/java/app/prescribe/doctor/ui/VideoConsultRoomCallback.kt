package app.prescribe.doctor.ui

import app.gallery.listener.GalleryAction
import app.net.ui.showToastDefault
import app.user.RtcConfig
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.AcceptOrderActivity

/**
 * Context: AcceptOrderActivity
 * Permission result for the video consult: once camera, audio and storage are granted, the doctor
 * enters the order's TRTC room with the local preview in viewCloudVideo1.
 */
class VideoConsultRoomCallback(
    private val activity: AcceptOrderActivity,
    private val info: PrescriptionInfo?
) : GalleryAction() {

    /**
     * Called when the permissions are refused: the consult can't be held.
     */
    override fun onPermissionRefused() {
        showToastDefault("视频问诊需要访问相机,录音以及sd卡权限")
        activity.finish()
    }

    override fun openGallery() {
        val cloud = TRTCCloud.sharedInstance(activity)
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = info?.rtcAppId ?: RtcConfig.rtcAppId
        params.userId = info?.doctorCode
        params.userSig = info?.doctoruserSig
        params.roomId = info?.sproomid?.toIntOrNull() ?: 0
        cloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
        cloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT)
        cloud.startLocalPreview(true, AcceptOrderActivity.getBinding(activity).viewCloudVideo1)
        cloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
    }
}
