/*
 * Checks the three password fields of a change-password screen and, if they pass, sends the old
 * password and the first new entry to updatePassword through the view model's fileApi. The checks
 * run in order: any blank field, old equal to the first new entry, then the two new entries
 * differing. Only the first failing check shows a toast.
 */
package uni.UNI9A88F00.ui.me

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import app.util.launch
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.databinding.ActivityModifyPwdBinding
import uni.UNI9A88F00.ui.me.vm.ModifyPasswordViewModel

class ModifyPasswordActivity : BaseActivity() {

    private lateinit var bind: ActivityModifyPwdBinding
    private val viewModel: ModifyPasswordViewModel by viewModels()

    override val layoutId: Int = R.layout.activity_modify_pwd

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("修改密码")
        bind = ActivityModifyPwdBinding.bind(baseRootView!!)

        bind.buttonOk.setOnClickListener {
            val oldPasswordText = bind.edtOldPwd.text.toString()
            // Despite its name, this holds the first new-password entry, and it is the value sent
            // as newPassword.
            val oldPassword = bind.edtNewPwd1.text.toString()
            val newPassword = bind.edtNewPwd2.text.toString()

            if (TextUtils.isEmpty(oldPasswordText) || TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
                ToastUtils.showShort("请填写完整")
            } else {
                when {
                    oldPasswordText == oldPassword -> {
                        ToastUtils.showShort("旧密码与新密码不可一致")
                    }
                    oldPassword != newPassword -> {
                        ToastUtils.showShort("两个新密码不一致")
                    }
                    else -> {
                        showLoading()
                        val params: HashMap<String, Any> = hashMapOf(
                            "oldPassword" to oldPasswordText,
                            "newPassword" to oldPassword
                        )
                        // The loading view is hidden and the screen closed only inside the block
                        // passed to launch, so both happen after the request rather than on the
                        // click.
                        launch(viewModel.fileApi.updatePassword(params)) {
                            dismissLoading()
                            finish()
                        }
                    }
                }
            }
        }
    }

}
