/*
 * Shows a non-cancelable confirmation dialog over the review screen; confirming runs
 * ApproveClickListener, which reaches the activity through this object's callback field.
 */
package order.pharmacist.review

import android.view.View
import uni.UNI9A88F00.dialog.CommonUseDialog
import uni.UNI9A88F00.ui.alviBex.pharmacist.PharmacistReviewActivity

class ApproveConfirmAction(
    val callback: PharmacistReviewActivity,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        CommonUseDialog.Builder(
            cancelable = false,
            textContent = "确定审核通过此处方？",
            onClickListener = ApproveClickListener(this@ApproveConfirmAction),
        ).show(callback.supportFragmentManager)
    }
}
