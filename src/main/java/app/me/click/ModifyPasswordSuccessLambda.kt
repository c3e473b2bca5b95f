/*
 * After a successful password change, shows a short toast and closes the password screen; the
 * result is ignored.
 */
package app.me.click

import com.blankj.utilcode.util.ToastUtils
import uni.UNI9A88F00.ui.me.ModifyPasswordActivity

/**
 * 修改密码成功的回调
 * @property activity 修改密码的页面
 */
class ModifyPasswordSuccessLambda(
    private val activity: ModifyPasswordActivity
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        ToastUtils.showShort("修改成功")
        activity.finish()
    }
}
