/*
 * Click handler that opens a MedicineUsageDialog in mode 1 and gives it a UsageTextCallback built
 * from this action. The callback then reaches the same view and drug through getView and getDrugs.
 */
package app.alvibex.medicine

import android.view.View
import app.util.findActivity as findFragmentActivity
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.dialog.MedicineUsageDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView

class MedicineUsageAction(
    private val view: WesternMedicineView,
    private val drugs: Drugs,
) : (View) -> Unit {

    override fun invoke(it: View) {
        val dialog = MedicineUsageDialog().apply {
            mode = 1
            setCallback(UsageTextCallback(this@MedicineUsageAction))
        }
        dialog.show(view.context.findFragmentActivity()?.supportFragmentManager)
    }

    internal fun getView(): WesternMedicineView = view

    internal fun getDrugs(): Drugs = drugs
}
