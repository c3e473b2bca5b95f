package order.pharmacist.review

import android.view.View
import app.util.launchRequest

class ApproveClickListener(
    private val owner: ApproveConfirmAction,
) : View.OnClickListener {

    override fun onClick(p1: View?) {
        val p = owner.callback
        // Approval sends no reason. Afterwards deletedFlag becomes 7 and the screen finishes,
        // matching the rejection path.
        p.launchRequest(
            p.viewModel.submitReview(true, null),
            true,
            afterFinish = {
                p.viewModel.deletedFlag = 7
                p.finish()
            }
        )
    }
}
