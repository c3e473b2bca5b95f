/*
 * Hides loading, then, on a successful response carrying data, opens UploadIdentityInfoActivity
 * with the AuthResult and a new empty RegisterInfoBody; any other response only toasts its
 * message.
 */
package app.login.callback

import androidx.lifecycle.Observer
import app.net.ui.showToastDefault
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.AuthResult
import uni.UNI9A88F00.bean.RegisterInfoBody
import uni.UNI9A88F00.ui.login.LoginActivity
import uni.UNI9A88F00.ui.login.register.UploadIdentityInfoActivity

/**
 * 注册认证信息返回后的处理，成功时跳转到实名上传页。
 */
class RegisterResponseObserver(
    val activity: LoginActivity,
) : Observer<ApiResponse<AuthResult>> {

    override fun onChanged(data: ApiResponse<AuthResult>,) {
        activity.dismissLoading()
        // Both the success flag and non-null data are required, so the cast below never sees null.
        if (data.isSuccessful && data.data != null) {
            activity.startActivity(
                UploadIdentityInfoActivity.createIntent(
                    activity,
                    data.data as AuthResult,
                    RegisterInfoBody()
                )
            )
        } else {
            showToastDefault(data.msg)
        }
    }
}
