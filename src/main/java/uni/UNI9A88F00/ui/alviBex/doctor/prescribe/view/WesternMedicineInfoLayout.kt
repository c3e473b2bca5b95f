/*
 * Shows a prescription's drugs as a card with one editable WesternMedicineView row per entry.
 * setData rebuilds the row container from PrescriptionInfo.drugsEntityList. It fills each row's
 * fields from its Drugs entry. It then binds that row's click, focus and pre-draw listeners,
 * passing the row and its entry. The rows' focus validators send edited quantity, frequency and
 * day values through the row's submitDrugOption, keyed by the Drugs field name. Entries in the
 * list may be null, and each row then shows empty text.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.prescribe.medicine.listener.AuditResultsClickListener
import app.prescribe.medicine.listener.AuditResultsPreDrawListener
import app.prescribe.medicine.listener.CopyDrugInfoClickListener
import app.prescribe.medicine.listener.DosageFocusChangeListener
import app.prescribe.medicine.listener.DosageUnitClickListener
import app.prescribe.medicine.listener.FrequencyDateClickListener
import app.prescribe.medicine.listener.MedicineUsageClickListener
import app.prescribe.medicine.listener.SaleUnitClickListener
import app.prescribe.medicine.listener.ShowInstructionsAction
import app.net.ui.clickView
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.ViewLayoutWesternMedicineInfoBinding

class WesternMedicineInfoLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : CardView(context, attributeSet, defStyle) {
    val inflater = LayoutInflater.from(context)
    val viewBinding = ViewLayoutWesternMedicineInfoBinding.inflate(inflater).apply {
        addView(root)
    }

    fun setData(info: PrescriptionInfo?) {
        // A null info or an empty list returns before removeAllViews, so any rows from an earlier
        // call stay on screen.
        if (info?.drugsEntityList.isNullOrEmpty()) {
            return
        }

        viewBinding.layoutWesternMedicineList.run {
            // Old rows are cleared first, so calling setData again replaces the list instead of
            // appending to it.
            removeAllViews()
            info?.drugsEntityList.orEmpty().forEachIndexed { index, drugs ->
                addView(WesternMedicineView(context).apply {
                    // Inside apply, viewBinding resolves to the new row's binding, which shadows
                    // this card's own. The dot is numbered from one, so the entry at index 0 shows
                    // 1 and index 2 shows 3.
                    viewBinding.viewBlueDot.setBlueDotNumber(index + 1)
                    viewBinding.tv.text = drugs?.drugname
                    viewBinding.tv1.text = drugs?.drugSpecification
                    viewBinding.tvUsage.text = drugs?.usageName
                    viewBinding.etDosage.setText(drugs?.dosaNum)
                    viewBinding.tvDosage.text = drugs?.dosaUnit
                    viewBinding.etCount.setText(drugs?.saleAmount)
                    viewBinding.tvCount.text = drugs?.saleUnit
                    viewBinding.tvFrequencyDate.text = drugs?.freqUnit
                    viewBinding.etFrequency.setText(drugs?.freqTimes)
                    // Fixed unit labels for the frequency and day fields, unlike the other unit
                    // labels, which come from the entry.
                    viewBinding.tvFrequency.text = "次"
                    viewBinding.etNumberOfDays.setText(drugs?.usageDays)
                    viewBinding.tvNumberOfDays.text = "天"

                    // 查看西药说明
                    clickView(viewBinding.tvExplain, ShowInstructionsAction(this, drugs))

                    // 复制药物
                    clickView(viewBinding.tvCopyDrugs, CopyDrugInfoClickListener(drugs))

                    // 选择用药方法
                    clickView(viewBinding.tvUsage, MedicineUsageClickListener(this, drugs))

                    // 剂量输入框焦点变化
                    viewBinding.etDosage.setOnFocusChangeListener(DosageFocusChangeListener(this, drugs))

                    // 选择剂量单位
                    clickView(viewBinding.tvDosage, DosageUnitClickListener(this, drugs))

                    // 失去焦点校验数量
                    setupFocusValidation(viewBinding.etCount, "数量不能为0", "saleAmount", drugs)

                    // 选择销售单位
                    clickView(viewBinding.tvCount, SaleUnitClickListener(this, drugs))

                    // 失去焦点校验频次
                    setupFocusValidation(viewBinding.etFrequency, "频次不能为0", "freqTimes", drugs)

                    // 选择频次单位
                    clickView(viewBinding.tvFrequencyDate, FrequencyDateClickListener(this, drugs))

                    // 失去焦点校验天数
                    setupFocusValidation(viewBinding.etNumberOfDays, "天数不能为0", "usageDays", drugs)

                    // 审核结果
                    viewBinding.tvAuditResults.run {
                        // Line count is left unbounded when the text is bound.
                        maxLines = Int.MAX_VALUE
                        // A null or empty audit result hides the view with GONE, so it takes no
                        // space. Any other text shows it.
                        visibility = if (!drugs?.auditResults.isNullOrEmpty()) View.VISIBLE else View.GONE
                        text = drugs?.auditResults
                        // The pre-draw listener receives the whole row (this@apply), not only the
                        // audit text view.
                        viewTreeObserver.addOnPreDrawListener(AuditResultsPreDrawListener(this@apply))
                    }

                    // Both the audit text and this info control get the same row and entry.
                    clickView(viewBinding.tvViewInfo, AuditResultsClickListener(this, drugs))
                })
            }
        }
    }
}
