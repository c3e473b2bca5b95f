/*
 * Opens PharmacistReviewActivity for the order item given at construction, passing its rpId under
 * the "id" extra; the invoke argument is ignored.
 */
package order.pharmacist.review

import android.content.Intent
import uni.UNI9A88F00.bean.Order
import uni.UNI9A88F00.ui.alviBex.pharmacist.AlviBexPharmacistFragment
import uni.UNI9A88F00.ui.alviBex.pharmacist.PharmacistReviewActivity

class OpenReviewAction(
    private val host: AlviBexPharmacistFragment,
    private val item: Order,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val fragment = host
        // Resolve the lazily created view model before navigating
        fragment.viewModel
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is on screen.
        val context = fragment.requireContext()

        val drPrescriptionId = item.rpId
        val intent = Intent(context, PharmacistReviewActivity::class.java).apply {
            putExtra("id", drPrescriptionId)
        }
        fragment.startActivity(intent)
    }
}
