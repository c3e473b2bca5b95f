/*
 * Handles a login response: it hides the loading indicator first, then finishes login on code 0,
 * or else toasts the message and opens the authorization page.
 */
package app.login.callback

import androidx.lifecycle.Observer
import app.net.ui.showToastDefault
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.ui.login.LoginActivity

/**
 * 登录结果响应处理：成功则完成登录，否则提示并打开授权页。
 */
class LoginResponseObserver(
    val activity: LoginActivity,
) : Observer<ApiResponse<Any>> {

    override fun onChanged(data: ApiResponse<Any>,) {
        activity.dismissLoading()
        // Only code 0 counts as success; every other code takes the authorization path.
        if (data.code == 0) {
            activity.onLoginSuccess()
            return
        }
        showToastDefault(data.msg)
        activity.openAccreditPage()
    }
}
