package app.login.callback

import uni.UNI9A88F00.ui.login.LoginActivity

/**
 * 角色列表回调所操作的登录页。
 */
class ActivityHolder(val activity: LoginActivity)
