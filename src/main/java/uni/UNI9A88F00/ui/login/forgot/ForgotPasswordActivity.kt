/*
 * Resets a password in two steps. The code button sends the typed phone number to
 * sendForgetPasswordSms. After local checks, the submit button sends the phone, both passwords and
 * the code to forgetPassword, and closes the screen on success. The focus-loss listeners only show
 * a warning toast and block nothing. binding is set in initData, so no handler may run before
 * initData.
 */
package uni.UNI9A88F00.ui.login.forgot

import android.os.Bundle
import androidx.activity.viewModels
import app.net.ui.clickView
import app.net.ui.showToastDefault
import app.util.launchRequest
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.databinding.ActivityForgotPasswordBinding
import uni.UNI9A88F00.ui.login.forgot.vm.ForgotPasswordViewModel

/**
 * 忘记密码（标题栏 + 手机号验证码 + 新密码）。
 */
class ForgotPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityForgotPasswordBinding

    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun getContentLayoutId(): Int = R.layout.activity_forgot_password

    override fun initData(savedInstanceState: Bundle?) {
        // baseRootView!! throws if the base class has not yet provided the root view.
        binding = ActivityForgotPasswordBinding.bind(baseRootView!!)
        setTitle("忘记密码")

        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Only a short length is flagged: 10 characters warn, 12 pass silently, and the
                // content is never checked.
                if (binding.etPhone.text.length < 11) {
                    showToastDefault("请输入11位手机号码")
                }
            }
        }

        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Any length of 8 or more passes despite the wording; for example, 7 characters
                // warn and 20 do not.
                if (binding.etPassword.text.length < 8) {
                    showToastDefault("请输入8位密码")
                }
            }
        }


        binding.etPassword1.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.etPassword1.text.length < 8) {
                    showToastDefault("请输入8位密码")
                }
            }
        }


        binding.tvGetCode.clickView {
            val phone = binding.etPhone.text

            // An empty field gets its own message, and the next check catches 1 to 10 characters.
            if (phone.isNullOrEmpty()) {
                showToastDefault("请输入手机号码")
                return@clickView
            }
            if (binding.etPhone.text.length < 11) {
                showToastDefault("请输入11位手机号码")
                return@clickView
            }


            showLoading()

            val map = HashMap<String, Any>()
            map["mobile"] = phone.toString()

            launchRequest(
                viewModel.fileApi.sendForgetPasswordSms(map),
                showLoading = true,
                onSuccess = {
                    showToastDefault("验证码已发送")
                },
            )

        }

        // Checks stop at the first failure, in this order: phone length, each password length,
        // equality, code present. For example, "abcdefgh" and "abcdefgi" pass both length checks
        // but fail at equality.
        binding.btnSubmit.clickView {

            if (binding.etPhone.text.length < 11) {
                showToastDefault("请输入11位手机号码")
                return@clickView
            }

            if (binding.etPassword.text.length < 8) {
                showToastDefault("请输入8位密码")
                return@clickView
            }

            if (binding.etPassword1.text.length < 8) {
                showToastDefault("请输入8位密码")
                return@clickView
            }

            // Both values are compared as plain strings, so only the typed characters matter.
            if (binding.etPassword.text.toString() != binding.etPassword1.text.toString()) {
                showToastDefault("两次密码不一致")
                return@clickView
            }

            if (binding.etCode.text.isNullOrEmpty()) {
                showToastDefault("请输入验证码")
                return@clickView
            }

            showLoading()

            val phone = binding.etPhone.text.toString()

            val password = binding.etPassword.text.toString()

            val confirmPassword = binding.etPassword1.text.toString()

            val verifyCode = binding.etCode.text.toString()

            val map = HashMap<String, Any>()
            map["mobile"] = phone
            map["password"] = password
            // Sent even though equality was already checked above, so the request carries both
            // fields.
            map["confirmPassword"] = confirmPassword
            map["verifyCode"] = verifyCode

            launchRequest(
                viewModel.fileApi.forgetPassword(map),
                showLoading = true,
                onSuccess = {
                    finish()
                },
            )
        }
    }
}
