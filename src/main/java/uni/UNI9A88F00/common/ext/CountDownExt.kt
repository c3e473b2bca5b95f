/*
 * Builds a CountDownTimer that writes the remaining seconds and tick styling into an optional
 * TextView, applies finish styling when it ends, and passes both events to caller callbacks. If an
 * owner is given, the timer is cancelled when that owner is destroyed. The timer is returned
 * unstarted.
 */
package uni.UNI9A88F00.common.ext

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import app.ui.state.ColorResolver
import app.ui.state.ViewStates
import uni.UNI9A88F00.R
import uni.UNI9A88F00.common.listener.CommonActivityLifecycleBoundObserver

fun startCountDown(
    owner: LifecycleOwner? = null,
    timerView: TextView? = null,
    millisInFuture: Long,
    countDownInterval: Long = 1000,
    tickText: String = "%1\$ss后重新获取",
    finishText: String = "重新获取",
    isTickClickEnabled: Boolean = false,
    @ColorInt tickTextColor: Int = ColorResolver.resolveColor(R.color.color999999),
    @ColorInt finishTextColor: Int = ColorResolver.resolveColor(R.color.color333333),
    @ColorInt tickBackgroundColor: Int = Color.TRANSPARENT,
    @ColorInt finishBackgroundColor: Int = Color.TRANSPARENT,
    @DrawableRes tickBackgroundResource: Int = Color.TRANSPARENT,
    @DrawableRes finishBackgroundResource: Int = Color.TRANSPARENT,
    finishTimer: () -> Unit = {},
    tickTimer: (Long) -> Unit = {}
): CountDownTimer {
    val countTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so adding 1 rounds up: 59998 ms left shows 60, 999 ms
            // shows 1, and 0 is never shown.
            timerView?.text = String.format(tickText, (millisUntilFinished / 1000) + 1)
            // This is reapplied on every tick, so the view stays disabled during the countdown
            // unless isTickClickEnabled is true.
            timerView?.let { ViewStates.applyEnabled(it, isTickClickEnabled) }
            // Color.TRANSPARENT (0) means "leave unchanged" for every colour and resource
            // argument, both here and in onFinish.
            if (tickTextColor != Color.TRANSPARENT) {
                timerView?.setTextColor(tickTextColor)
            }
            if (tickBackgroundColor != Color.TRANSPARENT) {
                timerView?.setBackgroundColor(tickBackgroundColor)
            }
            if (tickBackgroundResource != Color.TRANSPARENT) {
                timerView?.setBackgroundResource(tickBackgroundResource)
            }
            // The callback gets the raw milliseconds left, after the view has been updated.
            tickTimer(millisUntilFinished)
        }

        override fun onFinish() {
            timerView?.text = finishText
            // The view is always re-enabled on finish, whatever isTickClickEnabled was.
            timerView?.let { ViewStates.applyEnabled(it, true) }
            if (finishTextColor != Color.TRANSPARENT) {
                timerView?.setTextColor(finishTextColor)
            }
            if (finishBackgroundColor != Color.TRANSPARENT) {
                timerView?.setBackgroundColor(finishBackgroundColor)
            }
            if (finishBackgroundResource != Color.TRANSPARENT) {
                timerView?.setBackgroundResource(finishBackgroundResource)
            }
            finishTimer()
        }
    }
    // Cancel the timer together with the owner's lifecycle
    owner?.lifecycle?.addObserver(object : CommonActivityLifecycleBoundObserver(owner) {
        override fun onDestroyed() {
            super.onDestroyed()
            countTimer.cancel()
        }
    })
    // The timer is not started here, so the caller must call start() on the result.
    return countTimer
}
