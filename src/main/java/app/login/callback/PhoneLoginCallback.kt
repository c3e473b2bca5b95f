/*
 * Handles the phone number entered in InputPhoneDialog. It shows loading, calls removeSignAuthor
 * with that number, and on success opens the returned URL in the host activity's web view.
 */
package app.login.callback

import app.util.launchRequest
import uni.UNI9A88F00.ui.login.LoginActivity
import uni.UNI9A88F00.ui.login.dialog.InputPhoneDialog

/**
 * 输入手机号后请求接口，并用返回的地址打开网页。
 *
 * @param host 拥有本回调的登录页对象。
 */
class PhoneLoginCallback(host: LoginActivity.LoginPhoneHost) :
    InputPhoneDialog.OnPhoneSubmitListener {

    val host: LoginActivity.LoginPhoneHost = host

    override fun onPhoneSubmitted(
        phone: String,
    ) {
        host.activity.showLoading()
        val activity = host.activity
        activity.launchRequest(
            activity.viewModel.accountApi.removeSignAuthor(phone),
            true,
            onSuccess = { url: String -> LoginActivity.openWebView(host.activity, url) }
        )
    }
}
