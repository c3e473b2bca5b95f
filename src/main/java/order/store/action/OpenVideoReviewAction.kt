/*
 * Handles the prescription id returned after submission: edit type 1 toasts success and closes the
 * editor, while any other type opens PrescriptionVideoActivity with the id as "rp_id".
 */
package order.store.action

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionVideoActivity

class OpenVideoReviewAction(
    private val activity: PrescriptionEditActivity,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        val drPrescriptionId = p1
        when (activity.editType) {
            1 -> {
                ToastUtils.showShort("提交成功")
                activity.finish()
            }
            else -> {
                val intent = Intent(activity, PrescriptionVideoActivity::class.java).apply {
                    putExtra("rp_id", drPrescriptionId)
                }
                activity.startActivity(intent)
                // finish comes after startActivity so the editor does not stay on the back stack.
                activity.finish()
            }
        }
    }
}
