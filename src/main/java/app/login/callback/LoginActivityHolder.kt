/*
 * Adapts a LoginActivity into a String callback that opens the given URL in its web view.
 */
package app.login.callback

import uni.UNI9A88F00.ui.login.LoginActivity

/**
 * 用接口返回的地址打开网页。
 */
class LoginActivityHolder(
    val activity: LoginActivity,
) : (String) -> Unit {

    override fun invoke(
        url: String,
    ) = LoginActivity.openWebView(activity, url)
}
