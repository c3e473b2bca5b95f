/*
 * Shows the picked payment type name in tvPaymentType; the index argument is ignored.
 */
package order.store.action

class PaymentTypeTextUpdater(
    private val action: PaymentTypePickerAction,
) : (Int, String?) -> Unit {

    override fun invoke(p1: Int, p2: String?) {
        action.activity.binding.tvPaymentType.run {
            text = p2
        }
    }
}
