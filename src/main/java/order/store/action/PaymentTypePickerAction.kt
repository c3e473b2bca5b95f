/*
 * On click, shows a bottom wheel popup listing the activity's payment type names; picking one goes
 * to PaymentTypeTextUpdater, which writes the name into tvPaymentType.
 */
package order.store.action

import android.view.View
import app.net.ui.showBottomPopup
import uni.UNI9A88F00.popup.BottomWheelViewPop
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity

class PaymentTypePickerAction(
    val activity: PrescriptionEditActivity,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val pop = BottomWheelViewPop(activity).apply {
            setItems(this@PaymentTypePickerAction.activity.paymentTypeNames)
            setItemClick(PaymentTypeTextUpdater(this@PaymentTypePickerAction))
        }
        pop.showBottomPopup()
    }
}
