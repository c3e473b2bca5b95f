/*
 * Permission-gated entry into a video room. On denial it toasts and closes the activity. Once
 * permissions allow the gallery step, it builds room parameters from the prescription and starts
 * the camera and microphone on the activity's shared trtcCloud.
 */
package order.store.action

import app.gallery.listener.GalleryAction
import com.tencent.trtc.TRTCCloudDef
import app.net.ui.showToast
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionVideoActivity

class PrescriptionVideoJoiner(
    val activity: PrescriptionVideoActivity,
    val prescriptionInfo: PrescriptionInfo
) : GalleryAction() {

    override fun onPermissionDenied() {
        showToast("视频问诊需要访问相机,录音以及sd卡权限")
        activity.finish()
    }

    override fun openGallery() {
        if (prescriptionInfo.sotreuserSig.isNullOrEmpty()) {
            showToast("处方详情接口sotreuserSig字段返回为空，请联系晓雯处理一下", 1)

        }

        val params = TRTCCloudDef.TRTCParams();  //构建一个进房参数的结构体
    params.sdkAppId = prescriptionInfo.rtcAppId ?: 1400431727;  //应用标识 SDKAppID
    params.userId = prescriptionInfo.groupNo
    // sproomid must hold decimal digits (for example, "1024" gives room 1024), because toInt
    // throws on any other text.
    params.roomId = prescriptionInfo.sproomid!!.toInt()
    params.userSig = prescriptionInfo.sotreuserSig

    // The room is entered first, and local preview and audio then start on this same trtcCloud
    // instance.
    activity.trtcCloud.enterRoom(params, 0);// 进入房间。

    activity.trtcCloud.setLocalViewFillMode(1)

        activity.trtcCloud.startLocalPreview(true, activity.binding.cloudVideoView1)
        activity.trtcCloud.startLocalAudio(2)

    }

}
