/*
 * Collects identity details for registration (name, ID number, sex, a role choice and front and
 * back ID images) and submits the name and ID number for verification. createIntent passes an
 * AuthResult and a RegisterInfoBody as serializable extras, and initData stores both on the view
 * model. The form is filled from the RegisterInfoBody, or from the AuthResult's user info when the
 * body has neither image. Check listeners write sex and role into the shared RegisterInfoBody, and
 * the submit button copies the text and image fields into it before sending the request.
 */
package uni.UNI9A88F00.ui.login.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.login.register.IdentityVerifyResultHandler
import app.net.ui.clickView
import app.net.ui.setVisible
import app.util.launchRequest
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.AuthResult
import uni.UNI9A88F00.bean.AuthUserInfo
import uni.UNI9A88F00.bean.RegisterInfoBody
import uni.UNI9A88F00.databinding.ActivityUploadIdentityInfoBinding
import uni.UNI9A88F00.ui.login.register.view.AuthImageView
import uni.UNI9A88F00.ui.login.register.vm.UploadIdentityInfViewModel

class UploadIdentityInfoActivity : BaseActivity() {
    val viewModel: UploadIdentityInfViewModel by viewModels()
    private lateinit var binding: ActivityUploadIdentityInfoBinding
    override fun getContentLayoutId(): Int = R.layout.activity_upload_identity_info

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The extra keys written here must match the keys initData reads back with
         * getSerializableExtra; either argument may be null.
         */
        fun createIntent(
            context: Context,
            authResult: AuthResult?,
            registerInfo: RegisterInfoBody?
        ): Intent {
            val i = Intent(context, UploadIdentityInfoActivity::class.java)
            i.putExtra("AuthResult", authResult)
            i.putExtra("RegisterInfoBody", registerInfo)
            return i
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding = ActivityUploadIdentityInfoBinding.bind(baseRootView!!)
        setPageTitle("实名认证")
        // These defaults are set before any listener is attached, so they do not write sex or role
        // into the register info.
        binding.rbMan.isChecked = true
        binding.rb.isChecked = true
        // Sex follows rbMan's checked state only: checked gives 1, unchecked gives 2.
        binding.rbMan.setOnCheckedChangeListener { _, b ->
            viewModel.registerInfo?.sex = if (b) 1 else 2
        }

        // Each role box writes its own code (1 to 4) only when it becomes checked, so the most
        // recently checked box decides the role.
        binding.rb.setOnCheckedChangeListener { _, b ->
            if (b) viewModel.registerInfo?.role = 1
        }

        binding.rb1.setOnCheckedChangeListener { _, b ->
            if (b) viewModel.registerInfo?.role = 2
        }

        binding.rb2.setOnCheckedChangeListener { _, b ->
            if (b) viewModel.registerInfo?.role = 3
        }

        binding.rb3.setOnCheckedChangeListener { _, b ->
            if (b) viewModel.registerInfo?.role = 4
        }
        // Listeners are attached before this prefill, so checks changed below also pass through
        // them into the register info.
        viewModel.authResult = intent.getSerializableExtra("AuthResult") as AuthResult
        viewModel.registerInfo = intent.getSerializableExtra("RegisterInfoBody") as RegisterInfoBody
        viewModel.registerInfo?.let { registerInfo ->
            binding.etName.setText(registerInfo.trueName)
            binding.etIDCardNo.setText(registerInfo.identificationNumber)
            if (registerInfo.sex == 1)
                binding.rbMan.isChecked = true
            else binding.rbGirl.isChecked = true

            // A role outside 1 to 4 leaves the default check from above in place.
            when (registerInfo.role) {
                1 -> {
                    binding.rb.isChecked = true
                }
                2 -> {
                    binding.rb1.isChecked = true
                }
                3 -> {
                    binding.rb2.isChecked = true
                }
                4 -> {
                    binding.rb3.isChecked = true
                }
            }
            binding.viewAuthImage.setImageUrl(registerInfo.identificationFrontImg)
            binding.viewAuthImage1.setImageUrl(registerInfo.identificationVersoImg)
        }

        // The AuthResult's user info is used only when the register info has no front and no back
        // image. If either image is present, the fields keep the register-info values.
        val isImg1Empty = viewModel.registerInfo?.identificationFrontImg.isNullOrEmpty()
        val isImg2Empty = viewModel.registerInfo?.identificationVersoImg.isNullOrEmpty()
        if (isImg1Empty && isImg2Empty)
            viewModel.authResult?.authUserInfo?.let { authUserInfo ->
                binding.etName.setText(authUserInfo.trueName)
                binding.etIDCardNo.setText(authUserInfo.identificationNumber)
                if (authUserInfo.sex == 1)
                    binding.rbMan.isChecked = true
                else binding.rbGirl.isChecked = true
                when (authUserInfo.role) {
                    1 -> {
                        binding.rb.isChecked = true
                    }
                    2 -> {
                        binding.rb1.isChecked = true
                    }
                    3 -> {
                        binding.rb2.isChecked = true
                    }
                    4 -> {
                        binding.rb3.isChecked = true
                    }
                }
                if (viewModel.registerInfo?.identificationFrontImg.isNullOrEmpty()) {
                    showImage(binding.viewAuthImage, authUserInfo.imgIdentificationFront)
                }
                if (viewModel.registerInfo?.identificationVersoImg.isNullOrEmpty()) {
                    showImage(binding.viewAuthImage1, authUserInfo.imgIdentificationVerso)
                }
                // A null rejection reason leaves just the prefix. The message shows only when the
                // auth status is 2 and is otherwise hidden.
                binding.tvErrorMsg.text = StringBuffer().append("认证失败原因：")
                    .append(authUserInfo.registerRejectionReason ?: "")

                binding.tvErrorMsg.setVisible(viewModel.authResult?.status == 2)
            }
        // Form values are copied into the register info first, so the emptiness check and the
        // request both see what the user typed and which images are shown.
        binding.btn.clickView {
            viewModel.registerInfo?.trueName = binding.etName.text.toString()
            viewModel.registerInfo?.identificationNumber = binding.etIDCardNo.text.toString()
            viewModel.registerInfo?.identificationFrontImg =binding.viewAuthImage.imageUrl
            viewModel.registerInfo?.identificationVersoImg =binding.viewAuthImage1.imageUrl
            viewModel.registerInfo?.let { info ->
                if (!info.isUserInfoEmpty()) {
                    showLoading()
                    val params = HashMap<String, Any?>()
                    params["name"] = viewModel.registerInfo?.trueName
                    params["idNumber"] = viewModel.registerInfo?.identificationNumber
                    launchRequest(
                        viewModel.api().verifyIdName(params),
                        onSuccess = IdentityVerifyResultHandler(this)
                    )
                }
            }
        }
    }

    /**
     * Image status 1 shows the URL normally; any other status shows the same URL through the
     * failed-image display.
     */
    private fun showImage(imageView: AuthImageView, imageData: AuthUserInfo.ImageData) {
        if (imageData.status == 1)
            imageView.setImageUrl(imageData.url)
        else imageView.showFailedImage(imageData.url)
    }

}
