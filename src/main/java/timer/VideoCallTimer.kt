package timer

import android.os.CountDownTimer
import app.util.AppUtils
import uni.UNI9A88F00.ui.video.VideoCallActivity

class VideoCallTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val activity: VideoCallActivity
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * The elapsed time lives on the activity rather than coming from millisUntilFinished, so a new
     * timer keeps counting on.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Counts the elapsed call time up by one second per tick
        activity.todayMillis += 1000

        activity.bind.tvTime.text = AppUtils.formatDate(activity.todayMillis, "mm:ss")
    }

    override fun onFinish() {
    }
}
