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
        val screen = activity
        val dialog = RefuseToReasonDialog()
        dialog.reasonCallback = { reason ->
            screen.showLoading()
            screen.viewModel.acceptOrder(false, reason).observe(screen) {
                screen.dismissLoading()
                if (it.isSuccessful) {
                    screen.exitRoom()
                } else {
                    showToastDefault(it.msg)
                }
            }
        }
        dialog.show(screen.supportFragmentManager)
    }
}
