/*
 * Keeps the registration form body and an observable auth reply in a ViewModel, so both outlive
 * configuration changes.
 */
package uni.UNI9A88F00.ui.login.register.vm

import androidx.lifecycle.MutableLiveData
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.AuthResult
import uni.UNI9A88F00.bean.RegisterInfoBody

class RegisterViewModel : BaseViewModel() {

    var registerInfo = RegisterInfoBody()

    val authLiveData = MutableLiveData<ApiResponse<AuthResult>>()

    /**
     * Points to the same LiveData object as authLiveData, so values posted through either reach
     * the same observers.
     */
    val authLiveDataRef = authLiveData

    /** The account endpoints (SMS code, registration check). */
    val api get() = fileApi

}
