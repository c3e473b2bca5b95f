/*
 * Reads the VideoCallBean, shows the other side's head image, name and message, and decides
 * direction by comparing fromUserId with the session user's uid. TRTCCloudLifecycleObserver owns
 * the cloud and both video views, and its finish callback closes the screen. Entering the room
 * first requests camera, microphone and storage permissions, then TrtcEnterRoomAction runs with
 * the call's credentials. Back and the refuse or cancel button both hang up through the observer.
 */
package uni.UNI9A88F00.ui.video

import android.Manifest
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.gallery.listener.requestPermission
import app.net.ui.clickView
import app.net.ui.loadImage
import app.net.ui.setVisible
import app.ui.face.TrtcEnterRoomAction
import app.user.UserSession
import timer.VideoCallStartAction
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.VideoCallBean
import uni.UNI9A88F00.common.observer.TRTCCloudLifecycleObserver
import uni.UNI9A88F00.databinding.ActivityVideoCallBinding

/**
 * 视频通话: the call of socket packageCode 5 (extra "data": VideoCallBean). The calling side enters the
 * room at once; the called side answers (enters the room) or refuses. In the room both video views
 * show and the elapsed time counts (VideoCallStartAction); hanging up leaves the room and closes.
 */
class VideoCallActivity : BaseActivity() {

    lateinit var bind: ActivityVideoCallBinding
    /**
     * Cancelled in onDestroy, so a running count stops when the screen goes.
     */
    var timer: CountDownTimer? = null
    var todayMillis: Long = 0L
    private lateinit var observer: TRTCCloudLifecycleObserver

    override fun getContentLayoutId() = R.layout.activity_video_call

    override fun getStatusBarVisibility() = View.GONE

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityVideoCallBinding.bind(baseRootView!!)
        // The launcher must supply a VideoCallBean under "data". A missing extra fails this
        // non-null cast.
        val call = intent.getSerializableExtra("data") as VideoCallBean
        // The observer calls the trailing lambda to close the screen.
        observer = TRTCCloudLifecycleObserver(
            this, this, bind.viewCloudVideoOneself, bind.viewCloudVideoOppositeSide
        ) { finish() }
        observer.cloud.setListener(observer.listener)

        bind.ivHeadPortrait.loadImage(call.headImg, error = R.drawable.common_user_default_head, isCircle = true)
        bind.tvName.text = call.name
        bind.tvMsg.text = call.msg
        // True when this user placed the call. The answer button is then hidden and the other
        // button reads 取消.
        val outgoing = call.fromUserId == UserSession.userInfo?.uid
        bind.tvAnswer.setVisible(!outgoing)
        bind.tvRefused.text = if (outgoing) "取消" else "拒绝"
        bind.tvRefused.clickView { observer.hangUp() }
        bind.tvAnswer.clickView { enterRoom(call) }
        if (outgoing) {
            enterRoom(call)
        }
    }

    /**
     * Null user id or signature becomes an empty string. VideoCallStartAction is passed for the
     * action to run once in the room.
     */
    private fun enterRoom(call: VideoCallBean) {
        requestPermission(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            TrtcEnterRoomAction(observer, call.userId.orEmpty(), call.userSig.orEmpty(), call.roomId, VideoCallStartAction(this))
        )
    }

    /**
     * Hangs up instead of calling super, so back never just closes the screen while the room is
     * live.
     */
    override fun onBackPressed() {
        observer.hangUp()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
