/*
 * Shows auditReason in a tip dialog whose title depends on deletedFlag, only for flags 3, 9, 13
 * and 17; any other flag, including null, makes the click do nothing.
 */
package app.prescription.history.adapter

import android.view.View
import uni.UNI9A88F00.bean.PrescriptionInfo

class RejectReasonClick(

    val item: PrescriptionInfo,

    val showTipDialog: (title: String, content: String?) -> Unit

) : (View) -> Unit {

    override fun invoke(v: View) {
        when (item.deletedFlag) {
            "3" -> showTipDialog("医生拒绝原因", item.auditReason)
            "9" -> showTipDialog("药师驳回原因", item.auditReason)
            "13" -> showTipDialog("配药药师拒绝原因", item.auditReason)
            "17" -> showTipDialog("发药药师开方失败原因", item.auditReason)
        }
    }
}
