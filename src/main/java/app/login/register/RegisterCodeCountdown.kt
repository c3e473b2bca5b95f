/*
 * Each time it is invoked, starts a countdown with a 60000L duration on the register screen's
 * tvGetCode view; the argument is ignored.
 */
package app.login.register

import app.util.AppUtils
import kotlin.jvm.internal.Lambda
import uni.UNI9A88F00.ui.login.register.RegisterActivity

class RegisterCodeCountdown(private val activity: RegisterActivity) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        AppUtils.createCountDownTimer(
            activity,
            activity.bind.tvGetCode,
            60000L,
            format = "%1\$ss"
        ).start()
    }
}
