package uni.UNI9A88F00.ui.login.vm

import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.UserInfo

class LoginViewModel : BaseViewModel() {

    /**
     * Set by the log-in reply; null until then.
     */
    var userInfo: UserInfo? = null

    /** The account endpoints (log-in, roles, e-signature pages). */
    val apiService get() = fileApi
}
