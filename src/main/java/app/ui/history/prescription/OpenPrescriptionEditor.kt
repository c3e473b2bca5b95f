/*
 * Starts the prescription editor from the history fragment with the chosen prescription as an
 * extra; a null prescription does nothing.
 */
package app.ui.history.prescription

import android.content.Intent
import kotlin.jvm.internal.Lambda
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity
import uni.UNI9A88F00.ui.historyOfPrescription.HistoryOfPrescriptionFragment

internal class OpenPrescriptionEditor(private val fragment: HistoryOfPrescriptionFragment) : Lambda<Unit>(1), Function1<PrescriptionInfo?, Unit> {
	override fun invoke(info: PrescriptionInfo?) {
		info?.let {
			with(fragment) { startActivity(Intent(requireContext(), PrescriptionEditActivity::class.java).apply {
				putExtra("data_prescription_history", it)
				// 0 when sproomid has more than four characters, else 1; a null or four-character
				// sproomid gives 1.
				putExtra("edit_type", if ((it.sproomid?.length ?: 0) > 4) 0 else 1)
			}) }
		}
	}
}
