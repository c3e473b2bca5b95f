/*
 * Shows a registration step with four image slots, filled first from the RegisterInfoBody passed
 * in the intent and otherwise from the AuthResult's image data. The title-bar back button and the
 * hardware back key both go through saveAndGoNext. That method copies the slots' current URLs into
 * the body and hands both objects to UploadIdentityInfoActivity. The submit button copies the same
 * URLs, then sends the body with the auth token through fileApi.register.
 * CompleteRegisterNavigator handles the response.
 */
package uni.UNI9A88F00.ui.login.register

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.login.register.CompleteRegisterNavigator
import app.net.ui.clickView
import app.ui.listener.ClickListener
import app.util.requestWithCallback
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.AuthResult
import uni.UNI9A88F00.bean.AuthUserInfo
import uni.UNI9A88F00.bean.RegisterInfoBody
import uni.UNI9A88F00.databinding.ActivityUploadCredentialsInfoBinding
import uni.UNI9A88F00.ui.login.register.view.AuthImageView
import uni.UNI9A88F00.ui.login.register.vm.UploadCredentialsInfViewModel

class UploadCredentialsInfoActivity : BaseActivity() {

    val viewModel: UploadCredentialsInfViewModel by viewModels()
    private lateinit var binding: ActivityUploadCredentialsInfoBinding

    override fun getContentLayoutId(): Int {
        return R.layout.activity_upload_credentials_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The binding is lateinit, so it must be set here before any click or key handler reads
        // it; baseRootView!! throws if the base class has no root view yet.
        binding = ActivityUploadCredentialsInfoBinding.bind(baseRootView!!)
        setTitleText("实名认证")
        setBackClickListener(object : ClickListener {
            override fun onClick(view: View) {
                saveAndGoNext()
            }
        })
        // Each cast throws if its extra is missing, so this screen must be started with both the
        // AuthResult and RegisterInfoBody extras.
        viewModel.authResult = intent.getSerializableExtra("AuthResult") as AuthResult
        viewModel.registerInfo = intent.getSerializableExtra(
            "RegisterInfoBody"
        ) as RegisterInfoBody
        viewModel.registerInfo?.let {
            binding.viewAuthImage.setImageUrl(it.pharmacistCertificateImg)
            binding.viewAuthImage1.setImageUrl(it.pharmacistPractitionerCertificateImg)
            binding.viewAuthImage2.setImageUrl(it.signImg)
            binding.viewAuthImage3.setImageUrl(it.headImg)
            // Roles 2 and 3 hide the first two slots; any other role value shows them.
            if (it.role == 2 || it.role == 3) {
                binding.viewAuthImage.isVisible = false
                binding.viewAuthImage1.isVisible = false
            } else {
                binding.viewAuthImage.isVisible = true
                binding.viewAuthImage1.isVisible = true
            }
        }
        // A server image fills a slot only when the body has no URL for it. Values already in the
        // body win: for example, a non-empty signImg stays, and an empty one loads data.imgSign.
        // The role check here uses authUserInfo's role, not the body's.
        viewModel.authResult?.let {
            it.authUserInfo?.let { data ->
                if (data.role != 2
                    && data.role != 3) {
                    if (viewModel.registerInfo?.pharmacistCertificateImg.isNullOrEmpty()) {
                        loadAuthImage(binding.viewAuthImage, data.imgPharmacistCertificate)
                    }
                    if (viewModel.registerInfo?.pharmacistPractitionerCertificateImg.isNullOrEmpty()) {
                        loadAuthImage(binding.viewAuthImage1, data.imgPharmacistPractitionerCertificate)
                    }
                }
                if (viewModel.registerInfo?.signImg.isNullOrEmpty()) {
                    loadAuthImage(binding.viewAuthImage2, data.imgSign)
                }
                if (viewModel.registerInfo?.headImg.isNullOrEmpty()) {
                    loadAuthImage(binding.viewAuthImage3, data.imgHead)
                }
            }
        }
        binding.btn.clickView {
            viewModel.registerInfo?.pharmacistCertificateImg = binding.viewAuthImage.getImageUrl()
            viewModel.registerInfo?.pharmacistPractitionerCertificateImg = binding.viewAuthImage1.getImageUrl()
            viewModel.registerInfo?.signImg = binding.viewAuthImage2.getImageUrl()
            viewModel.registerInfo?.headImg = binding.viewAuthImage3.getImageUrl()
            // The != false test also returns when registerInfo is null, because the safe call then
            // yields null; no loading or request starts in either case.
            if (viewModel.registerInfo?.isCertificateEmpty() != false) {
                return@clickView
            }
            showLoading()
            // The token is copied from the AuthResult just before sending.
            viewModel.registerInfo?.token = viewModel.authResult?.token
            requestWithCallback(
                this,
                viewModel.fileApi.register(viewModel.registerInfo),
                callback = CompleteRegisterNavigator(this)
            )
        }
    }


    /**
     * Hidden slots are copied too, so roles 2 and 3 still write whatever URL those views hold.
     * finish() removes this screen once the next one is started.
     */
    fun saveAndGoNext() {
        viewModel.registerInfo?.pharmacistCertificateImg = binding.viewAuthImage.getImageUrl()
        viewModel.registerInfo?.pharmacistPractitionerCertificateImg = binding.viewAuthImage1.getImageUrl()
        viewModel.registerInfo?.signImg = binding.viewAuthImage2.getImageUrl()
        viewModel.registerInfo?.headImg = binding.viewAuthImage3.getImageUrl()
        val authResult = viewModel.authResult
        val registerInfoBody = viewModel.registerInfo
        startActivity(Intent(this, UploadIdentityInfoActivity::class.java).apply {
            putExtra("AuthResult", authResult)
            putExtra("RegisterInfoBody", registerInfoBody)
        })
        finish()
    }

    /**
     * Status 1 shows the URL normally; any other status passes the same URL to the failed-image
     * display.
     */
    fun loadAuthImage(imgView: AuthImageView, data: AuthUserInfo.ImageData) {
        if (data.status == 1) {
            imgView.setImageUrl(data.url)
        } else {
            imgView.showFailedImage(data.url)
        }
    }

    /**
     * Back is handled on key-up and returns true, so super does not run its own back handling;
     * other keys fall through to super.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                saveAndGoNext()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

}
