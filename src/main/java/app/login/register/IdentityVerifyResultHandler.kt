/*
 * Handles an identity verification result on the upload-identity screen. A null or failed result
 * only shows a toast. A passing result hands the view model's auth result and register info to
 * UploadCredentialsInfoActivity and closes this screen.
 */
package app.login.register

import android.content.Intent
import app.net.ui.showToastDefault
import kotlin.jvm.internal.Lambda
import uni.UNI9A88F00.bean.VerifyIdName
import uni.UNI9A88F00.ui.login.register.UploadCredentialsInfoActivity
import uni.UNI9A88F00.ui.login.register.UploadIdentityInfoActivity

class IdentityVerifyResultHandler(private val activity: UploadIdentityInfoActivity) : Lambda<Unit>(1),
    Function1<VerifyIdName?, Unit> {
    override fun invoke(verifyIdName: VerifyIdName?) {
        if (verifyIdName == null) {
            showToastDefault("接口返回数据错误，data为空")
            return
        }
        // result 为 true 才跳转，否则提示 resultMessage
        if (verifyIdName.result) {
            val viewModel = activity.viewModel
            val context = activity
            val authResult = viewModel.authResult
            val registerInfoBody = viewModel.registerInfo
            val intent = Intent(context, UploadCredentialsInfoActivity::class.java)
            // The receiving screen can find these two values only under these exact key strings.
            intent.putExtra("AuthResult", authResult)
            intent.putExtra("RegisterInfoBody", registerInfoBody)
            activity.startActivity(intent)
            activity.finish()
        } else {
            showToastDefault(verifyIdName.resultMessage)
        }
    }
}
