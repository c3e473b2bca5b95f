/*
 * Takes the rejection reason from the dialog, shows loading and submits a non-approved review with
 * it; ReviewFinishAction then closes the screen.
 */
package order.pharmacist.review

import app.util.launchRequest

class RefuseConfirmAction(
    val action: RefuseReasonClickAction,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        val callback = action.callback
        callback.run {
            showLoading()
            val reason = p1
            // The false argument marks a rejection, unlike approval, which passes true and no
            // reason.
            val params = viewModel.submitReview(false, reason)
            launchRequest(
                params,
                true,
                afterFinish = ReviewFinishAction(this@RefuseConfirmAction)
            )
        }
    }
}
