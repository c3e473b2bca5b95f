/*
 * When invoked, opens CompleteRegisterActivity and then finishes the current Activity; the
 * received AuthUserInfo is not passed on.
 */
package app.login.register

import android.app.Activity
import app.util.AppUtils
import kotlin.jvm.internal.Lambda
import uni.UNI9A88F00.bean.AuthUserInfo
import uni.UNI9A88F00.ui.login.register.CompleteRegisterActivity

class CompleteRegisterNavigator(private val activity: Activity) : Lambda<Unit>(1),
    Function1<AuthUserInfo, Unit> {
    override fun invoke(authUserInfo: AuthUserInfo) {
        AppUtils.startActivity(
            activity,
            CompleteRegisterActivity::class
        )
        // Finishing after the start means Back does not return to this screen.
        activity.finish()
    }
}
