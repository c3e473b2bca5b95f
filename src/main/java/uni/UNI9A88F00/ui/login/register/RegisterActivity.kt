/*
 * Collects a phone number and an SMS code for registration, checking the input locally before any
 * request is made. The code button sends the number through viewModel.api.sendRegisterSms via
 * launchRequest. The submit button runs VerifyAuthCodeCoroutine in the view model's scope with
 * RegisterErrorHandler attached. The observer of authLiveDataRef hides the loading indicator and
 * uses the returned status to choose a message or the next screen.
 */
package uni.UNI9A88F00.ui.login.register

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.net.ui.clickView
import app.net.ui.showToastDefault
import app.login.register.RegisterCodeCountdown
import app.login.register.coroutine.RegisterErrorHandler
import app.login.register.coroutine.VerifyAuthCodeCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.util.launchRequest
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.databinding.ActivityRegisterBinding
import uni.UNI9A88F00.ui.login.register.vm.RegisterViewModel

class RegisterActivity : BaseActivity() {
    val viewModel by viewModels<RegisterViewModel>()
    lateinit var bind: ActivityRegisterBinding
    override fun initData(bundle: Bundle?) {
        title = "实名认证"
        // The binding wraps the existing baseRootView instead of inflating a layout, so the !!
        // throws if that view is still null when initData runs.
        bind = ActivityRegisterBinding.bind(baseRootView!!)
        // Leaving the phone field with fewer than 11 characters only shows a hint and blocks
        // nothing; both buttons check the length again.
        bind.etPhone.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    // 失去焦点
                    if (bind.etPhone.text.length<11){
                        showToastDefault("请输入11位手机号码")
                    }
                }
            }
        }
        bind.tvGetCode.clickView {
            // The checks run in order: empty first, then short, so a 10-digit entry gets the
            // 11-digit hint and sends no request.
            if (bind.etPhone.text.isNullOrEmpty()) {
                showToastDefault("请输入手机号码")
            } else if (bind.etPhone.text.length < 11) {
                showToastDefault("请输入11位手机号码")
            } else {
                showLoading()
                val map = HashMap<String, Any>()
                map["mobile"] = bind.etPhone.text.toString()
                // Only mobile goes in the request map, and a RegisterCodeCountdown built on this
                // activity is passed as the success callback.
                launchRequest(
                    viewModel.api.sendRegisterSms(map),
                    true,
                    onSuccess = RegisterCodeCountdown(this)
                )
            }
        }

        viewModel.authLiveDataRef.observe(this) {
            dismissLoading()
            // A result counts only if it is both successful and carries data; otherwise the
            // server's msg is shown in tvMsg.
            if (it.isSuccessful && null!=it.data){
                // Status 0 shows the pending-review text and 1 shows already-registered; any other
                // value opens UploadIdentityInfoActivity with the data and viewModel.registerInfo.
                if (it.data.status==0){
                    bind.tvMsg.text = "资料认证中，结果将以短信形式发送到您的手机。"
                }else if(it.data.status == 1){
                    bind.tvMsg.text = "该药师已注册，若忘记密码请返回登录页。"
                }else{
                    startActivity(UploadIdentityInfoActivity.createIntent(this,it.data,viewModel.registerInfo))
                }
            }else{
                bind.tvMsg.text = it.msg
            }
        }

        bind.btn.clickView {
            // An empty phone field is caught here by the length check, so it gets the 11-digit
            // hint rather than the empty-field one.
            if ( bind.etPhone.text.length<11){
                showToastDefault("请输入11位手机号码")
            }else if(bind.etCode.text.isNullOrEmpty()){
                showToastDefault("请输入验证码")
            }else{
                showLoading()
                val map = HashMap<String, Any>()
                map["mobile"] = bind.etPhone.text.toString()
                map["verifyCode"] = bind.etCode.text.toString()
                // The coroutine runs in viewModelScope, so it belongs to the view model rather
                // than to this activity instance.
                viewModel.viewModelScope.launch(
                    RegisterErrorHandler(viewModel),
                    block = { VerifyAuthCodeCoroutine(viewModel, map).verifyAuthCode() }
                )
            }

        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_register
    }

}
