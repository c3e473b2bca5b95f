/*
 * Hides the loading indicator, then tests codes 402, 506 and 412 before the success flag, so those
 * codes take their own branch whatever isSuccessful reports.
 */
package app.login.callback

import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import app.login.authinfo.getAuthUserInfoCoroutine
import app.net.ui.showToastDefault
import app.util.showTipDialog
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.UserTypeBean
import uni.UNI9A88F00.bean.UserTypeList
import uni.UNI9A88F00.ui.login.dialog.SelectRoleDialog

/**
 * 角色列表返回后的处理。
 *
 * 按返回码分别提示升级、提示资料认证中、转入实名资料上传，
 * 或在成功时按角色数量直接登录或弹出角色选择。
 */
class RoleListObserver(
    val holder: ActivityHolder,
) : Observer<ApiResponse<UserTypeList>> {

    override fun onChanged(response: ApiResponse<UserTypeList>,) {
        holder.activity.dismissLoading()
        when {
            response.code == 402 -> {
                holder.activity.showTipDialog(
                    text = "请升级到最新版本后再尝试",
                    rightBtnText = "知道了",
                )
            }

            response.code == 506 -> {
                holder.activity.showTipDialog(
                    text = "资料认证中，结果将以短信形式发送到您的手机。",
                    rightBtnText = "知道了",
                )
            }

            response.code == 412 -> {
                val activity = holder.activity
                // The token is taken from the response data even on code 412; null data gives a
                // null token.
                val token = (response.data as UserTypeList?)?.token
                activity.showLoading()
                val model = activity.viewModel
                // The liveData builder runs getAuthUserInfoCoroutine in its own scope, and
                // RegisterResponseObserver handles the emitted result, which also dismisses the
                // loading shown above.
                liveData {
                    model.getAuthUserInfoCoroutine(this, token)
                }.observe(activity, RegisterResponseObserver(activity))
            }

            !response.isSuccessful -> showToastDefault(response.msg)
            else -> {
                // Null data or a null list is treated the same as an empty list.
                val users = (response.data as UserTypeList?)?.userList
                if (users.isNullOrEmpty()) {
                    showToastDefault("角色返回为空")
                    return
                }
                // Exactly one role logs in with it directly; two or more open SelectRoleDialog,
                // whose selection triggers the same requestLogin.
                if (users.size == 1) {
                    holder.activity.requestLogin(users[0].role)
                    return
                }
                val dialog = SelectRoleDialog()
                dialog.userTypes = users
                dialog.onRoleSelected = { user: UserTypeBean ->
                    holder.activity.requestLogin(user.role)
                }
                dialog.showSafely(holder.activity.supportFragmentManager)
            }
        }
    }
}
