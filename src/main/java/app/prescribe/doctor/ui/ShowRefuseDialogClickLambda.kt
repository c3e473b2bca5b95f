package app.prescribe.doctor.ui

import android.view.View
import app.net.ui.showToastDefault
import uni.UNI9A88F00.ui.alviBex.doctor.dialog.RefuseToReasonDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.AcceptOrderActivity

/**
 * Context: AcceptOrderActivity
 * The refuse button: asks for a reason, then refuses the order with it and leaves the screen.
 */
class ShowRefuseDialogClickLambda(
    private val activity: AcceptOrderActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        RefuseToReasonDialog().apply {
            reasonCallback = { reason ->
                activity.showLoading()
                activity.viewModel.acceptOrder(false, reason).observe(activity) {
                    activity.dismissLoading()
                    if (it.isSuccessful()) {
                        activity.exitRoom()
                    } else {
                        showToastDefault(it.msg)
                    }
                }
            }
        }.show(activity.supportFragmentManager)
    }
}
