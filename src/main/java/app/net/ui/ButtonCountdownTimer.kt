/*
 * Drives a countdown on a TextView once start() is called on this CountDownTimer. Each tick writes
 * the remaining seconds through formatPattern, applies the counting enabled state and tick styles,
 * then reports the remaining millis. The finish writes finishText, makes the view enabled and
 * clickable again, applies the finish styles and calls finishCallback.
 */
package app.net.ui

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

internal class ButtonCountdownTimer(
    private val textView: TextView?,
    private val formatPattern: String,
    private val enabledWhileCounting: Boolean,
    private val tickTextColor: Int,
    private val tickBackgroundColor: Int,
    private val tickBackgroundRes: Int,
    private val tickCallback: (Long) -> Unit,
    private val finishText: String,
    private val finishTextColor: Int,
    private val finishBackgroundColor: Int,
    private val finishBackgroundRes: Int,
    private val finishCallback: () -> Unit,
    millis: Long,
    time: Long,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        textView?.text = finishText
        textView?.isEnabled = true
        textView?.isClickable = true
        // A colour equal to Color.TRANSPARENT or a resource id of 0 means leave that property
        // unchanged; the resource is set after the colour, so it wins when both are given.
        if (finishTextColor != Color.TRANSPARENT) {
            textView?.setTextColor(finishTextColor)
        }
        if (finishBackgroundColor != Color.TRANSPARENT) {
            textView?.setBackgroundColor(finishBackgroundColor)
        }
        if (finishBackgroundRes != 0) {
            textView?.setBackgroundResource(finishBackgroundRes)
        }
        finishCallback.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Shows the remaining whole seconds, rounded up
        textView?.text = String.format(formatPattern, 1 + millisUntilFinished / 1000)
        textView?.isEnabled = enabledWhileCounting
        textView?.isClickable = enabledWhileCounting
        if (tickTextColor != Color.TRANSPARENT) {
            textView?.setTextColor(tickTextColor)
        }
        if (tickBackgroundColor != Color.TRANSPARENT) {
            textView?.setBackgroundColor(tickBackgroundColor)
        }
        if (tickBackgroundRes != 0) {
            textView?.setBackgroundResource(tickBackgroundRes)
        }
        tickCallback.invoke(millisUntilFinished)
    }
}
