/*
 * Builds and sends a pharmacist's pass-or-reject audit of one prescription through
 * payApi.auditOrder, and returns that call's LiveData to the caller.
 */
package uni.UNI9A88F00.ui.alviBex.pharmacist.vm

import androidx.lifecycle.LiveData
import app.user.UserSession
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.PrescriptionInfo

class PharmacistReviewViewModel : BaseViewModel() {
    var prescriptionId: String? = null
    var prescription: PrescriptionInfo? = null
    var deletedFlag = 6

    /**
     * Callers set prescriptionId and prescription first, because unset values go into the map as
     * null. Without a logged-in user, the pharmacist fields are left out.
     */
    fun submitReview(pass: Boolean, reason: String?): LiveData<ApiResponse<Any>> {
        val params = HashMap<String, Any?>()
        params["rpId"] = prescriptionId
        params["updateDate"] = prescription?.updateDate

        UserSession.getUserInfo()?.run {
            params["pharmacistId"] = uid
            params["pharmacistName"] = name
        }

        // 根据审核结果设置不同的状态
        if (pass) {
            // 通过
            params["zt"] = 8
        } else {
            // 驳回
            params["zt"] = 9
            // The reason is sent only on rejection, so it is ignored when pass is true.
            params["reason"] = reason
        }

        return payApi.auditOrder(params)
    }
}
