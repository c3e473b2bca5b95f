/*
 * Ties a TRTC video call to a lifecycle owner: construction registers the observer and takes the
 * shared TRTCCloud, and RoomListener turns room events into state changes on this observer. In a
 * room, hangUp shows a loading popup that cannot be cancelled and calls exitRoom; onExitRoom then
 * stops video and audio, clears inRoom and calls onFinish. Outside a room hangUp calls onFinish at
 * once. On lifecycle end, release exits the room without waiting and detaches the cloud's
 * listener.
 */
package uni.UNI9A88F00.common.observer

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.net.ui.showToastDefault
import com.lxj.xpopup.core.PopupInfo as PopupConfig
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudListener
import uni.UNI9A88F00.common.listener.CommonActivityLifecycleBoundObserver

class TRTCCloudLifecycleObserver(
    private val owner: LifecycleOwner,
    private val context: Context,
    val localView: TXCloudVideoView,
    private val oppositeSide: TXCloudVideoView,
    val onFinish: () -> Unit
) : CommonActivityLifecycleBoundObserver(owner) {
    var cloud: TRTCCloud
    /**
     * Set only by RoomListener; decides whether hangUp must exit the room and wait, or can finish
     * directly.
     */
    var inRoom = false
    val listener: RoomListener
    var popupView: BasePopupView? = null

    init {
        owner.lifecycle.addObserver(this)
        cloud = TRTCCloud.sharedInstance(context)
        listener = RoomListener(this)
    }

    override fun release() {
        dismissPopup()
        if (inRoom) {
            cloud.exitRoom()
        }
        // Detaching the listener on the shared cloud stops later callbacks from reaching this
        // observer after teardown.
        cloud.setListener(null)
    }

    fun hangUp() {
        if (inRoom) {
            dismissPopup()
            val popupConfig = PopupConfig()
            // Neither back press nor outside touch closes the popup, so it stays until onExitRoom
            // dismisses it.
            popupConfig.isDismissOnBackPressed = false
            popupConfig.isDismissOnTouchOutside = false
            val loadingView = LoadingPopupView(context, 0)
            loadingView.setTitle("通话结束")
            loadingView.popupInfo = popupConfig
            loadingView.show()
            popupView = loadingView
            cloud.exitRoom()
        } else {
            dismissPopup()
            onFinish()
        }
    }

    fun dismissPopup() {
        popupView?.dismiss()
    }

    class RoomListener(private val observer: TRTCCloudLifecycleObserver) :
        TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            // Only a positive result counts as entered; zero or negative shows the code and hangs
            // up, which, with inRoom false, dismisses and calls onFinish directly.
            if (result > 0) {
                // successful code.
                observer.inRoom = true
            } else {
                // failed code.
                observer.inRoom = false
                showToastDefault("进房失败，错误码${result}")
                observer.hangUp()
            }
        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            // In a room, hangUp exits it and waits for onExitRoom; otherwise it finishes at once.
            observer.hangUp()
        }

        /**
         * End of the in-room hang-up path: stops remote views, local preview and local audio, then
         * clears inRoom and reports finish.
         */
        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            observer.dismissPopup()
            observer.cloud.stopAllRemoteView()
            observer.cloud.stopLocalPreview()
            observer.cloud.stopLocalAudio()
            observer.inRoom = false
            observer.onFinish()
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            // Available video is shown in oppositeSide; when it becomes unavailable the call is
            // treated as ended and hung up.
            if (available) {
                observer.cloud.startRemoteView(userId, observer.oppositeSide)
                observer.cloud.setRemoteViewFillMode(
                    userId,
                    1
                )
            } else {
                showToastDefault("对方已挂断，通话结束")
                observer.cloud.stopRemoteView(userId)
                observer.hangUp()
            }
        }
    }
}
