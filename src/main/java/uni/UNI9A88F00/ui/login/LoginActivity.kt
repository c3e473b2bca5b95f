/*
 * Runs the log-in screen: it prefills the form with saved credentials and sends either a role-list
 * request or a full login request, each handed to a callback object. A web page started with
 * request code 112 reports back through onActivityResult, whose CODE extra decides between
 * finishing login, requesting a PIN setup or reopening the authorization page. onLoginSuccess
 * saves the typed credentials, keeps viewModel.userInfo in UserSession and as a Base64 preference,
 * then opens MainActivity and closes this screen. The binding and viewModel.userInfo are shared by
 * all these paths, so initData must run before any of them.
 */
package uni.UNI9A88F00.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import app.login.callback.ActivityHolder
import app.login.callback.LoginActivityHolder
import app.login.callback.LoginSubmitHandler
import app.login.callback.PhoneLoginCallback
import app.login.callback.PhoneRegisterCallback
import app.login.callback.RoleListObserver
import app.net.ui.clickView
import app.net.ui.clickWithTrigger
import app.net.ui.isTextEmpty
import app.net.ui.showToastDefault
import app.user.UserSession
import app.util.AppUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import uni.UNI9A88F00.BasicApp
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.common.observer.CloudFaceServiceLifecycleObserver
import uni.UNI9A88F00.databinding.ActivityLoginBinding
import uni.UNI9A88F00.ui.login.dialog.InputPhoneDialog
import uni.UNI9A88F00.ui.login.forgot.ForgotPasswordActivity
import uni.UNI9A88F00.ui.login.register.RegisterActivity
import uni.UNI9A88F00.ui.login.vm.LoginViewModel
import uni.UNI9A88F00.ui.main.MainActivity
import util.storage.PreferencesStore

class LoginActivity : BaseActivity() {

    /**
     * Assigned in initData; the companion requestLogin reads the form through it, so calling it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLoginBinding
    /**
     * The success callback toasts the message and finishes login; the trailing lambda is the
     * failure path and only toasts.
     */
    lateinit var cloudFaceService: CloudFaceServiceLifecycleObserver
    val viewModel: LoginViewModel by viewModels<LoginViewModel>()
    override fun getContentLayoutId(): Int {
        return R.layout.activity_login
    }
    override fun initData(bundle: Bundle?) {
        // The non-null assertion throws if the base class has not yet inflated its root view.
        binding = ActivityLoginBinding.bind(baseRootView!!)

        setTitle("登录")
        toolbarBack.visibility = View.GONE

        binding.tvRegister.clickView {
            AppUtils.navigateTo(this, RegisterActivity::class)
        }

        binding.tvForgotPassword.clickView {
            AppUtils.navigateTo(this, ForgotPasswordActivity::class)
        }
        cloudFaceService = CloudFaceServiceLifecycleObserver(this, this, onSucceed = {
            showToastDefault(it)
            onLoginSuccess()
        }) {
            showToastDefault(it)
        }
        // Both authorization buttons show the same phone dialog and differ only in the listener:
        // PhoneLoginCallback here, PhoneRegisterCallback below.
        binding.tvCancelAccredit.clickWithTrigger {
            val dialog = InputPhoneDialog()
            val phoneListener = PhoneLoginCallback(LoginPhoneHost(this))
            dialog.setPhoneListener(phoneListener)
            dialog.showSafely(supportFragmentManager)
        }
        binding.tvResetAccredit.clickWithTrigger {
            val dialog = InputPhoneDialog()
            val phoneListener = PhoneRegisterCallback(LoginRegisterHost(this))
            dialog.setPhoneListener(phoneListener)
            dialog.showSafely(supportFragmentManager)
        }
        binding.btnLogin.clickWithTrigger {
            // Username is checked before password; the empty field's hint is shown as the toast
            // and no request is sent.
            if (binding.etUsername.isTextEmpty()) {
                showToastDefault(binding.etUsername.hint.toString())
            } else if (binding.etPassword.isTextEmpty()) {
                showToastDefault(binding.etPassword.hint.toString())
            } else {
                showLoading()
                val map = HashMap<String, Any?>()
                map["username"] = binding.etUsername.text.toString()
                map["password"] = binding.etPassword.text.toString()
                // Observation is tied to this activity's lifecycle, and RoleListObserver receives
                // the role list.
                viewModel.apiService.loginUserType(map).observe(this, RoleListObserver(ActivityHolder(this)))
            }
        }
        // The empty-string default leaves the fields blank on first use; the cast throws if the
        // stored value is not a String.
        val username = PreferencesStore.getValue("loginUsername", "") as String
        val password = PreferencesStore.getValue("loginPassword", "") as String

        binding.etUsername.setText(username)
        binding.etPassword.setText(password)
    }

    override fun getStatusBarColor(): Int {
        return AppUtils.getColorFromRes(R.color.color1189FF)
    }

    override fun getToolbarColor(): Int {
        return AppUtils.getColorFromRes(R.color.color1189FF)
    }

    override fun getToolbarTitleColor(): Int {
        return AppUtils.getColorFromRes(R.color.colorWhite)
    }

    /**
     * Request code 112 is the one onActivityResult matches; title and htmlText are passed
     * explicitly as null.
     */
    private fun openWebView(webUrl: String) {
        val intent = Intent(this, CAWebViewActivity::class.java)
        intent.putExtra("showTitle", true)
        intent.putExtra("title", null as String?)
        intent.putExtra("webUrl", webUrl)
        intent.putExtra("htmlText", null as String?)
        intent.putExtra("isFileJavaScriptEnabled", false)
        startActivityForResult(intent, 112)
    }

    fun openAccreditPage() {
        showLoading()
        val map = HashMap<String, Any?>()
        // Sends null as userId when viewModel.userInfo has not been set; the returned URL goes
        // straight to openWebView.
        map["userId"] = viewModel.userInfo?.username
        AppUtils.launchRequest(this, viewModel.apiService.signAuthor(map), callback = { url: String ->
            openWebView(url)
        })
    }

    fun onLoginSuccess() {
        // Saves the fields as they read now, which may differ from what was sent if the user
        // edited them meanwhile.
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()

        PreferencesStore.putValue("loginUsername", username)
        PreferencesStore.putValue("loginPassword", password)

        val userInfo = viewModel.userInfo
        // With no userInfo, the session and stored copy are skipped, but navigation to
        // MainActivity still happens.
        if (userInfo != null) {
            UserSession.userInfo = userInfo
            // Serialize the user bean into preferences as Base64 text
            val sharedPreferences = BasicApp.sApp.getSharedPreferences(
                "good_doctor_preferences_object", Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            try {
                val baos = ByteArrayOutputStream()
                // Java serialization; a non-serializable bean throws NotSerializableException, an
                // IOException subclass caught below.
                ObjectOutputStream(baos).writeObject(userInfo)
                // Base64.DEFAULT adds line breaks; the text is stored under the key "UserInfo",
                // the class's simple name.
                val bytes = Base64.encode(baos.toByteArray(), Base64.DEFAULT)
                editor.putString(UserInfo::class.java.simpleName, String(bytes, Charsets.UTF_8))
                PreferencesStore.EditorCompat.apply(editor)
            } catch (e: IOException) {
                // A failure is only logged, and login still continues to MainActivity.
                e.printStackTrace()
            }
        }
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the log-in screen, so Back from MainActivity does not return here.
        finish()
    }

    companion object {
        const val DEFAULT_CODE = 0

        fun openWebView(activity: LoginActivity, webUrl: String) = activity.openWebView(webUrl)

        /**
         * The type is sent as "operation" and also handed to LoginSubmitHandler, which receives
         * the response.
         */
        fun requestLogin(activity: LoginActivity, type: String) {
            activity.showLoading()
            val map = HashMap<String, Any?>()
            map["loginPlatform"] = "android"
            map["username"] = activity.binding.etUsername.text.toString()
            map["password"] = activity.binding.etPassword.text.toString()
            map["operation"] = type
            AppUtils.launchRequest(activity, activity.viewModel.apiService.login(map),
                callback = LoginSubmitHandler(activity, type))
        }
    }

    /**
     * Instance shortcut to the companion version.
     */
    fun requestLogin(type: String) = requestLogin(this, type)

    /** The log-in screen that the phone dialog's callbacks act on. */
    class LoginPhoneHost(val activity: LoginActivity)

    /**
     * Wraps the activity for PhoneRegisterCallback, just as LoginPhoneHost does for
     * PhoneLoginCallback.
     */
    class LoginRegisterHost(val activity: LoginActivity)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and any request code other than 112 are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                112 -> {
                    if (data != null) {
                        // A missing CODE yields -1, which matches no branch, so nothing happens;
                        // for example, a page returning RESULT_OK without extras leaves the screen
                        // as it is.
                        val code = data.getIntExtra("CODE", -1)
                        when (code) {
                            1 -> onLoginSuccess()
                            // Code 2 requests a PIN setup for the same userId, and
                            // LoginActivityHolder handles the reply.
                            2 -> {
                                showLoading()
                                val map = HashMap<String, Any?>()
                                map["userId"] = viewModel.userInfo?.username
                                AppUtils.launchRequest(this, viewModel.apiService.setPin(map),
                                    callback = LoginActivityHolder(this))
                            }

                            // Code 3 calls signAuthor again and reopens the page with request 112,
                            // so this cycle repeats until the page returns code 1 or 2 or is
                            // cancelled.
                            3 ->  openAccreditPage()

                        }
                    }

                }
            }

        }
    }
}
