package app.login.callback

import OooOO0.OooOOOo.OooO0OO.OooO00o.OooOOo0.OooO0O0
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
        OooO0O0.Oooooo(
            activity,
            activity.viewModel.accountApi.removeSignAuthor(phone),
            true, false, false, false, null, null, null,
            { url: String -> LoginActivity.openWebView(host.activity, url) },
            252,
        )
    }
}
