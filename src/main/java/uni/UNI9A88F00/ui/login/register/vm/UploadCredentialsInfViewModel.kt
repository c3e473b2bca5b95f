/*
 * Holds the registration body and auth result for this step; reading either before it is assigned
 * throws.
 */
package uni.UNI9A88F00.ui.login.register.vm

import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.AuthResult
import uni.UNI9A88F00.bean.RegisterInfoBody

class UploadCredentialsInfViewModel : BaseViewModel() {
    lateinit var registerInfo: RegisterInfoBody
    lateinit var authResult: AuthResult
}
