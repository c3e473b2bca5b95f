/*
 * When invoked, starts a countdown with a 60000L duration on the forgot-password screen's
 * tvGetCode view; the argument is ignored.
 */
package app.login.forgot

import app.util.AppUtils
import kotlin.jvm.internal.Lambda
import uni.UNI9A88F00.ui.login.forgot.ForgotPasswordActivity

class ForgotCodeCountdown(private val activity: ForgotPasswordActivity) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // The format puts the timer's first argument before a literal s.
        AppUtils.createCountDownTimer(
            activity,
            activity.binding.tvGetCode,
            60000L,
            format = "%1\$ss"
        ).start()
    }
}
