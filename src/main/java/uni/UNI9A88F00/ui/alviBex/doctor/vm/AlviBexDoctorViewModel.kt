/*
 * Requests the lock status for a prescription through payApi.getLockStatus, always sending
 * openPage 1 and deletedFlag 5 together with the possibly null rpId.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.vm

import androidx.lifecycle.LiveData
import java.util.HashMap
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse

class AlviBexDoctorViewModel : BaseViewModel(){
    fun loadAlviBex(rpId:String?): LiveData<ApiResponse<Any>> {
        val ext = HashMap<String, Any?>()
        ext["rpId"] = rpId
        ext["openPage"] = 1
        ext["deletedFlag"] = 5
        return payApi.getLockStatus(ext)
    }
}
