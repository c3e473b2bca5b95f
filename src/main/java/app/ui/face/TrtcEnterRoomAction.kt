/*
 * Implements both outcomes of GalleryAction for a video call. onPermissionRefused shows a toast
 * and ends the screen through observer.onFinish. openGallery builds TRTCParams from the app id and
 * the constructor's userId, userSig and roomId, then enters the room. It next starts the camera
 * preview into observer.localView and local audio, and finally calls onEnterRoom.
 */
package app.ui.face

import app.gallery.listener.GalleryAction
import app.net.ui.showToastDefault
import app.user.RtcConfig
import com.tencent.trtc.TRTCCloudDef
import uni.UNI9A88F00.common.observer.TRTCCloudLifecycleObserver
import util.storage.PreferencesStore

class TrtcEnterRoomAction(
    private val observer: TRTCCloudLifecycleObserver,
    private val userId: String,
    private val userSig: String,
    private val roomId: Int,
    private val onEnterRoom: () -> Unit
) : GalleryAction() {

    /**
     * 权限被关闭
     */
    override fun onPermissionRefused() {
        "视频问诊需要访问相机,录音以及sd卡权限".showToastDefault()
        observer.onFinish.invoke()
    }

    /**
     * 进入视频通话的房间
     */
    override fun openGallery() {
        val params: TRTCCloudDef.TRTCParams = TRTCCloudDef.TRTCParams()
        // An app id of 0 counts as not loaded, so it is read from PreferencesStore under the key
        // "rtcAppId" with a default of 0 and cached in RtcConfig; if the store also lacks it,
        // sdkAppId stays 0.
        if (RtcConfig.rtcAppId == 0) RtcConfig.rtcAppId =
            PreferencesStore.getValue(RtcConfig::rtcAppId.name, 0) as Int
        params.sdkAppId = RtcConfig.rtcAppId // 设置腾讯云应用Id
        params.userId = userId // 设置用户Id
        params.userSig = userSig // 设置 userSig
        params.roomId = roomId // 房间号

        observer.cloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)

        // 设置预览画面填充模式并启动本地摄像头预览
        observer.cloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT)
        observer.cloud.startLocalPreview(true, observer.localView)
        // 开启本地音频采集
        observer.cloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)

        // Runs as soon as these SDK calls return; it does not wait for any SDK callback.
        onEnterRoom.invoke()
    }
}
