/*
 * Fills a traditional Chinese medicine prescription card from a PrescriptionInfo and sends each
 * edit as an event through EventSender. Taking method and requirements open MedicineUsageDialog
 * with usageType 3 or 4, and an updater object handles the chosen item. The dose count field is
 * checked when it loses focus, then sent through postPrescriptionField. A non-empty drug list is
 * rebuilt as one TCMView row per drug, and each row gets listener objects that hold the row view
 * and its drug item.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.net.ui.clickView
import app.net.ui.showToastDefault
import app.prescribe.doctor.ui.EventSender
import app.prescribe.medicine.listener.CopyDrugInfoClickListener
import app.prescribe.medicine.listener.DosageNumFocusListener
import app.prescribe.medicine.listener.OpenDosageUnitDialogAction
import app.prescribe.medicine.listener.OpenMedicineUsageDialogAction
import app.prescribe.medicine.listener.RequirementsUpdater
import app.prescribe.medicine.listener.ShowInstructionsAction
import app.prescribe.medicine.listener.TakingMethodUpdater
import app.util.findActivity
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.ViewLayoutPrescribingInfoTcmBinding
import uni.UNI9A88F00.dialog.MedicineUsageDialog

class TCMPrescribingInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    @JvmField
    val viewBinding = ViewLayoutPrescribingInfoTcmBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    init {
        // The inflated root has no parent until it is added here.
        addView(viewBinding.root)
    }

    /**
     * Safe to call again; each call re-sets texts and replaces the click and focus listeners.
     */
    fun setData(prescribeInfo: PrescriptionInfo?) {
        viewBinding.tvTakingMethod.text = prescribeInfo?.prescriptionTaking
        viewBinding.tvTakingMethod.clickView {
            MedicineUsageDialog().apply {
                this.usageType = 3
                itemClick = TakingMethodUpdater(this@TCMPrescribingInfoLayout)
            }.showSafely(context.findActivity()?.supportFragmentManager)
        }
        viewBinding.tvTakingRequirements.text = prescribeInfo?.prescriptionRequirements
        viewBinding.tvTakingRequirements.clickView {
            MedicineUsageDialog().apply {
                this.usageType = 4
                itemClick = RequirementsUpdater(this@TCMPrescribingInfoLayout)
            }.showSafely(context.findActivity()?.supportFragmentManager)
        }
        viewBinding.etPay.setText(prescribeInfo?.prescriptionNum)
        viewBinding.etPay.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                // Runs only on focus loss. "0" or an empty field shows the toast and clears the
                // field with no event sent; "3" sends prescriptionNum "3".
                if (viewBinding.etPay.text.toString().isEmpty() || viewBinding.etPay.text.toString() == "0") {
                    showToastDefault("付数不能为0")
                    viewBinding.etPay.setText(null)
                } else {
                    postPrescriptionField(this@TCMPrescribingInfoLayout, "prescriptionNum", viewBinding.etPay.text.toString())
                }
            }
        }
        val drugsList = prescribeInfo?.drugsEntityList
        // A null or empty list leaves any rows already in layoutTcmLis; only a non-empty list
        // clears and rebuilds them.
        if (drugsList.isNullOrEmpty().not()) {
            viewBinding.layoutTcmLis.removeAllViews()
            for ((index, drugs) in drugsList.orEmpty().withIndex()) {
                val view = TCMView(viewBinding.layoutTcmLis.context)
                // Row numbers are 1-based, so the first drug shows 1.
                view.viewBinding.blueDot.setBlueDotNumber(index + 1)
                view.viewBinding.tv.text = drugs?.drugname
                view.viewBinding.tv1.text = drugs?.drugSpecification
                view.viewBinding.edit.setText(drugs?.dosaNum)
                view.viewBinding.edit.onFocusChangeListener = DosageNumFocusListener(view, drugs)
                view.viewBinding.tvDosageUnit.text = drugs?.dosaUnit
                view.viewBinding.tvDosageUnit.clickView(OpenDosageUnitDialogAction(view, drugs))
                view.viewBinding.tvUsage.text = drugs?.usageName
                view.viewBinding.tvUsage.clickView(OpenMedicineUsageDialogAction(view, drugs))
                view.viewBinding.instructions.clickView(ShowInstructionsAction(view, drugs))
                // A null drug entry still gets a row, with null texts passed to each view and
                // listener.
                view.viewBinding.copy.clickView(CopyDrugInfoClickListener(drugs))
                viewBinding.layoutTcmLis.addView(view)
            }
        }
    }

    companion object {
        /**
         * 推送处方字段
         *
         * @param layout 外层布局
         * @param field  需要推送的处方字段 key
         * @param value  推送的值
         */
        @JvmStatic
        fun postPrescriptionField(
            layout: TCMPrescribingInfoLayout,
            field: String,
            value: Any?
        ) {
            // field is put after the two fixed keys, so passing "rpType" or "optionType" as field
            // overwrites that fixed value.
            val send = hashMapOf<String, Any?>().apply {
                this["rpType"] = "02"
                this["optionType"] = "chineseMedicine"
                this[field] = value
            }
            EventSender.sendEvent(send)
        }
    }
}
