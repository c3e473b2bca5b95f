/*
 * Opens a popup on the view's context showing the drug's audit results, passing null when no drug
 * was given.
 */
package app.prescribe.medicine.listener

import android.view.View
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.popup.showThrowableInfoPopup
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView

/**
 * 点击审方信息
 * **/
class AuditResultsClickListener(private val view: WesternMedicineView,private val drugs: Drugs?):Function1<View,Unit>{
    /**
     * Runs when the audit results area is tapped.
     */
    override fun invoke(p1: View) {
        view.context.showThrowableInfoPopup(drugs?.auditResults)
    }
}
