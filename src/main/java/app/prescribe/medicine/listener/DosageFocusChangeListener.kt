/*
 * When the per-dose input loses focus, it checks the text and submits it to the view as the
 * dosaNum option.
 */
package app.prescribe.medicine.listener

import android.view.View
import app.net.ui.showToastDefault
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView

/**
 * 每次剂量输入框焦点失效
 * **/
class DosageFocusChangeListener(
    private val view: WesternMedicineView,
    private val drugs: Drugs
) : View.OnFocusChangeListener {
    override fun onFocusChange(p1: View?, hasFocus: Boolean) {
        // Gaining focus is ignored.
        if (hasFocus) return
        val str = view.viewBinding.etDosage.text
        // Only empty text or exactly "0" is caught here, so "00" or "0.0" pass.
        if (str.isNullOrEmpty() || str.toString() == "0") {
            // When the unit label reads 适量, an empty or zero dose is allowed through.
            if(view.viewBinding.tvDosage.text.toString()!="适量"){
                showToastDefault("每次剂量不能为0")
                view.viewBinding.etDosage.setText(null)
                return
            }
        }
        // This is also reached with empty text when the unit is 适量, so an empty string can be
        // submitted.
        view.submitDrugOption(drugs,"dosaNum",str.toString())
    }
}
