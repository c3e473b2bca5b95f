/*
 * Follows the same flow as PhoneLoginCallback but calls resetPin with the entered phone. On
 * success, the returned URL opens in the web view of the activity held by the register host.
 */
package app.login.callback

import app.util.launchRequest
import uni.UNI9A88F00.ui.login.LoginActivity
import uni.UNI9A88F00.ui.login.dialog.InputPhoneDialog

/**
 * 与 [PhoneLoginCallback] 同构：输入手机号后请求接口，并用返回的地址打开网页。
 */
class PhoneRegisterCallback(host: LoginActivity.LoginRegisterHost) :
        InputPhoneDialog.OnPhoneSubmitListener {
            val host: LoginActivity.LoginRegisterHost = host

            override fun onPhoneSubmitted(phone: String,) {
                host.activity.showLoading()
                val activity = host.activity
                activity.launchRequest(
                    activity.viewModel.accountApi.resetPin(phone),
                    true,
                    onSuccess = { url: String -> LoginActivity.openWebView(host.activity, url) }
                )
            }
        }
