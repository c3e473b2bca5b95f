package order.pharmacist.review

import android.view.View
import uni.UNI9A88F00.ui.orderPool.doctor.dialog.RefuseToReasonDialog
import uni.UNI9A88F00.ui.orderPool.pharmacist.PharmacistReviewActivity.PrescriptionLoadCallback

class RefuseReasonClickAction(
    val callback: PrescriptionLoadCallback,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        RefuseToReasonDialog().apply {
            title = "驳回原因"
            // The dialog passes the entered reason to RefuseConfirmAction, which submits the
            // rejection for this screen.
            reasonCallback = RefuseConfirmAction(this@RefuseReasonClickAction)
            showSafely(callback.activity.supportFragmentManager)
        }
    }
}
