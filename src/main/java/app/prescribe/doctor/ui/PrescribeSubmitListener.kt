/*
 * Click handler that validates the prescription form and, only if every check passes, submits it
 * for audit. rpType picks the checks: Western medicine rows, or TCM header fields followed by herb
 * rows. The first failed check shows a hint or toast and returns from invoke, so nothing is
 * submitted. On success it shows loading and sends rpId with zt 2 through aiThirdAudit. The result
 * goes to SubmitResultObserver together with a LoadPrescriptionLambda built from this listener.
 */
package app.prescribe.doctor.ui

import android.view.View
import app.net.ui.showToastDefault
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.AcceptOrderActivity
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.TCMView
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView

/**
 * Validates all prescription fields (Western medicine or TCM based on rpType),
 * then submits the prescription to the backend
 */
class PrescribeSubmitListener(
    val holder: AcceptOrderActivity,
    private val info: PrescriptionInfo
) : (View) -> Unit {

    override fun invoke(it: View) {
        when {
            // Only the exact strings "1" and "01" take the Western branch; a null or any other
            // rpType, such as "2", falls to the TCM checks.
            info.rpType == "1" || info.rpType == "01" -> {
                // Process Western Medicine prescription
                AcceptOrderActivity.getBinding(holder).cardWesternMedicineInfo.run {
                    // break only leaves the for loop, so this flag carries the failure out of the
                    // loop to the return below.
                    var isErr = false
                    viewBinding.layoutWesternMedicineList.let { viewGroup ->
                        for (i in 0 until viewGroup.childCount) {
                            // Stop at the first medicine row with a missing or invalid field
                            val child = viewGroup.getChildAt(i)
                            // Children that are not WesternMedicineView are skipped without any
                            // check.
                            if (child is WesternMedicineView) {
                                if (child.viewBinding.tvUsage.text.isNullOrEmpty()) {
                                    isErr = true
                                    child.showFillInHint("用法")
                                    break
                                }
                                // A blank or "0" dosage passes only when the unit reads 适量: dosage
                                // "0" with unit 适量 passes, while "0" with any other unit stops
                                // here. The zero test compares text, so only the exact string "0"
                                // counts as zero.
                                if (child.viewBinding.etDosage.text.toString().isNullOrEmpty()
                                    || child.viewBinding.etDosage.text.toString() == "0"
                                ) {
                                    if (child.viewBinding.tvDosage.text.toString() != "适量") {
                                        isErr = true
                                        child.showFillInHint("每次剂量（不能为0）")
                                        break
                                    }
                                }
                                // This check is reached with an empty unit only when a nonzero
                                // dosage was typed, because a blank or "0" dosage with an empty
                                // unit already failed above.
                                if (child.viewBinding.tvDosage.text.isNullOrEmpty()) {
                                    isErr = true
                                    child.showSelectHint("每次剂量单位")
                                    break
                                }
                                // Count, frequency and days each reject blank or the exact text
                                // "0", while their unit pickers only need some text.
                                if (child.viewBinding.etCount.text.isNullOrEmpty()
                                    || child.viewBinding.etCount.text.toString() == "0"
                                ) {
                                    isErr = true
                                    child.showFillInHint("数量（不能为0）")
                                    break
                                }
                                if (child.viewBinding.tvCount.text.isNullOrEmpty()) {
                                    isErr = true
                                    child.showSelectHint("数量单位")
                                    break
                                }
                                // Because this is checked before the frequency number, a row
                                // missing both fields reports the date unit first.
                                if (child.viewBinding.tvFrequencyDate.text.isNullOrEmpty()) {
                                    isErr = true
                                    child.showSelectHint("频次日期单位")
                                    break
                                }
                                if (child.viewBinding.etFrequency.text.isNullOrEmpty()
                                    || child.viewBinding.etFrequency.text.toString() == "0"
                                ) {
                                    isErr = true
                                    child.showFillInHint("频次（不能为0）")
                                    break
                                }
                                if (child.viewBinding.etNumberOfDays.text.isNullOrEmpty()
                                    || child.viewBinding.etNumberOfDays.text.toString() == "0"
                                ) {
                                    isErr = true
                                    child.showFillInHint("天数（不能为0）")
                                    break
                                }
                            }
                        }
                    }
                    // The return is non-local from invoke, so after a failed row there is no
                    // loading indicator and no audit request.
                    if (isErr) return
                }
            }

            else -> {
                // TCM header fields are checked in a fixed order: taking method, taking
                // requirements, then pay count. Each failure shows a toast and returns from
                // invoke.
                AcceptOrderActivity.getBinding(holder).cardPrescribingInfo.run {
                    if (viewBinding.tvTakingMethod.text.isNullOrEmpty()) {
                        showToastDefault("请选择中药服用方法")
                        return
                    }
                    if (viewBinding.tvTakingRequirements.text.isNullOrEmpty()) {
                        showToastDefault("请选择中药服用要求")
                        return
                    }
                    if (viewBinding.etPay.text.isNullOrEmpty()) {
                        showToastDefault("请输入付数")
                        return
                    }
                    viewBinding.layoutTcmLis.let { viewGroup ->
                        for (i in 0 until viewGroup.childCount) {
                            // Only TCMView children are validated, and each toast names the herb
                            // by the row's tv text followed by the missing field.
                            viewGroup.getChildAt(i).run {
                                if (this is TCMView) {
                                    // A blank dosage is allowed only when the unit reads 适量. Only
                                    // blankness is tested here, not "0".
                                    if (this.viewBinding.edit.text.isNullOrEmpty() && this.viewBinding.tvDosageUnit.text.toString() != "适量") {
                                        showToastDefault(
                                            StringBuffer().append("请填写: ")
                                                .append(this.viewBinding.tv.text)
                                                .append("\n")
                                                .append("每次剂量")
                                        )
                                        return
                                    }
                                    // This check is reached with an empty unit only when dosage
                                    // text was entered, since a blank dosage with an empty unit
                                    // already failed the check above.
                                    if (this.viewBinding.tvDosageUnit.text.isNullOrEmpty()) {
                                        showToastDefault(
                                            StringBuffer().append("请选择: ")
                                                .append(this.viewBinding.tv.text)
                                                .append("\n")
                                                .append("每次剂量单位")
                                        )
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The reload step is built before the request and handed to the observer together with
        // this listener.
        val loadPrescription = LoadPrescriptionLambda(this)
        // Loading is shown only once every check has passed.
        holder.showLoading()
        val viewModel = holder.viewModel
        val map = HashMap<String, Any?>()
        map["rpId"] = viewModel.rpId
        // The request body holds just two keys: the view model's rpId and zt as the number 2.
        map["zt"] = 2
        // The result is observed with the activity as its lifecycle owner.
        viewModel.repository.aiThirdAudit(map)
            .observe(holder, SubmitResultObserver(this, loadPrescription))
    }
}
