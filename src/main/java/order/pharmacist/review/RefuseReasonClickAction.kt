/*
 * On click, opens RefuseToReasonDialog; the entered reason goes to RefuseConfirmAction, which
 * reaches the activity through this object's callback field.
 */
package order.pharmacist.review

import android.view.View
import uni.UNI9A88F00.ui.alviBex.doctor.dialog.RefuseToReasonDialog
import uni.UNI9A88F00.ui.alviBex.pharmacist.PharmacistReviewActivity

class RefuseReasonClickAction(
    val callback: PharmacistReviewActivity,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        RefuseToReasonDialog().apply {
            title = "驳回原因"
            reasonCallback = RefuseConfirmAction(this@RefuseReasonClickAction)
            showSafely(callback.supportFragmentManager)
        }
    }
}
