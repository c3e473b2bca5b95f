/*
 * Builds the parameter map for auditing a prescription and submits it through payApi.auditOrder,
 * returning that call's LiveData. Set rpId and prescriptionInfo before calling. Accepting sends zt
 * 7 or 2, chosen by the VIP flag. Rejecting sends zt 3 plus the reason.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe.vm

import app.user.UserSession
import androidx.lifecycle.LiveData
import java.util.HashMap
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.PrescriptionInfo

class AcceptOrderViewModel : BaseViewModel() {
    var rpId: String? = null
    var prescriptionInfo: PrescriptionInfo? = null
    val repository get() = payApi

    inline fun acceptOrder(
        accept: Boolean,
        reason: String?
    ): LiveData<ApiResponse<Any>> {

        val ext = HashMap<String, Any?>()
        ext["rpId"] = rpId
        ext["updateDate"] = prescriptionInfo?.updateDate

        UserSession.userInfo?.let {
            ext["doctor_code"] = it.uid
            ext["doctor_name"] = it.name
        }

        if (accept) {
            // Only vipFunction equal to 1 picks 7; a null prescriptionInfo or any other value
            // picks 2.
            val zt = if (prescriptionInfo?.vipFunction == 1) {
                7
            } else {
                2
            }
            ext["zt"] = zt
        } else {
            ext["zt"] = 3
            ext["reason"] = reason
        }
        return payApi.auditOrder(
            ext
        )
    }


}
