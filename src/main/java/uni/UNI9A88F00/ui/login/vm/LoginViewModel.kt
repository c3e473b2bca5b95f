package uni.UNI9A88F00.ui.login.vm

import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.UserInfo

class LoginViewModel : BaseViewModel() {

    /**
     * Must be assigned before first read, or access throws.
     */
    lateinit var userInfo: UserInfo
}
