/*
 * Used as a plain function, it switches the video call screen from the incoming-call layout to the
 * in-call layout and starts the call timer.
 */
package timer

import androidx.core.view.isVisible
import uni.UNI9A88F00.ui.video.VideoCallActivity

class VideoCallStartAction(private val activity: VideoCallActivity) : () -> Unit {

    override fun invoke() {
        activity.bind.apply {
            llUserInfo.isVisible = false
            viewCloudVideoOppositeSide.isVisible = true
            viewCloudVideoOneself.isVisible = true
            tvMsg.isVisible = false
            tvTime.isVisible = true
            // The refuse button is reused as the hang-up button.
            tvRefused.text = "挂断"
            tvRefused.isVisible = true
            tvAnswer.isVisible = false
            activity.bind.tvTime.isVisible = true
        }
        // A 24-hour countdown ticks once per second, and each tick adds one second to the elapsed
        // call time.
        activity.timer = VideoCallTimer(1000L * 60 * 60 * 24, 1000, activity).start()
    }
}
