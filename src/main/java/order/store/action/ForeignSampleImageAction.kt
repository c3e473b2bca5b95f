/*
 * On click, opens the image viewer from the foreign prescription sample ImageView, showing the
 * bundled sample drawable; the clicked view itself is not used.
 */
package order.store.action

import android.view.View
import app.net.ui.showImageViewer
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity

class ForeignSampleImageAction(
    private val activity: PrescriptionEditActivity,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        showImageViewer(
            activity.binding.ivForeignPrescriptionSampleGraph,
            uni.UNI9A88F00.R.drawable.img_foreign_prescription_sample_graph
        )
    }
}
