/*
 * Checks the per-dose amount in a TCMView's edit field when that field loses focus, then submits
 * it as the drug's "dosaNum" option.
 */
package app.prescribe.medicine.listener

import android.view.View
import app.net.ui.showToastDefault
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.TCMView

/**
 * @param view 中医开药View
 * @param drugs 药品
 */
class DosageNumFocusListener(
        val view: TCMView,
        val drugs: Drugs?
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val text = view.viewBinding.edit.text
            // An empty field or exactly "0" is rejected unless the unit reads "适量"; "00" or "0.0"
            // pass, since only the string "0" is compared.
            if ((text.isNullOrEmpty() || text.toString() == "0")
                    && view.viewBinding.tvDosageUnit.text.toString() != "适量") {
                showToastDefault("每次剂量不能为0")
                view.viewBinding.edit.text = null
                return
            }
            view.submitDrugOption(drugs, "dosaNum", text)
        }
    }

}
