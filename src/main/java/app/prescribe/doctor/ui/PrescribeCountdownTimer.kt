/*
 * Counts down the prescribing deadline for an AcceptOrderActivity: each tick rewrites the
 * activity's countdown label, and expiry shows a timeout toast and then leaves the screen.
 */
package app.prescribe.doctor.ui

import android.os.CountDownTimer
import app.net.ui.showToastDefault
import app.util.AppUtils
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.AcceptOrderActivity

/**
 * Context: AcceptOrderActivity
 * Countdown timer for issuing prescription
 */
class PrescribeCountdownTimer(
    val activity: AcceptOrderActivity,
    millisInFuture: Long,
    countDownInterval: Long
) :

    CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Trigger on time-out
     */
    override fun onFinish() {
        showToastDefault("开方超时")
        activity.run {
            // When the activity reports being in a room it exits the room; otherwise the activity
            // is simply finished.
            if (inRoom) {
                exitRoom()
            } else {
                finish()
            }
        }
    }

    /**
     * Trigger on tick
     *
     * @param millisUntilFinished time left until finish, in milliseconds
     */
    override fun onTick(millisUntilFinished: Long) {
        // The whole label is rebuilt on every tick from a fixed prefix plus the remaining
        // milliseconds formatted with the mm:ss pattern.
        activity.let {
            AcceptOrderActivity.getBinding(it).tvCountDown.text =
                StringBuffer().let { sb ->
                    sb.append("剩余开方时间：")
                        .append(AppUtils.formatDate(millisUntilFinished, "mm:ss"))
                }
        }
    }
}
