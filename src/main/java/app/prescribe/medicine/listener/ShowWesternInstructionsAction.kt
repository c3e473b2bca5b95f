/*
 * Same flow as ShowInstructionsAction, with a WesternMedicineView as host: a drug without
 * instructions gets a CommonUseDialog saying none exist, and any other drug opens WebViewActivity
 * with its name as title and its instructions as the URL.
 */
package app.prescribe.medicine.listener

import android.text.SpannableStringBuilder
import android.view.View
import app.net.ui.setSize
import app.util.AppUtils
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.dialog.CommonUseDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView
import uni.UNI9A88F00.ui.web.WebViewActivity

/**
 * @param view 西药开药View
 * @param drugs 药品
 */
class ShowWesternInstructionsAction(
        val view: WesternMedicineView,
        val drugs: Drugs?
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // Both a null drug and null or empty instructions take this branch, because the safe call
        // yields null.
        if (drugs?.instructions.isNullOrEmpty()) {
            // The dialog is shown on the fragment manager of the activity found from the host's
            // context.
            CommonUseDialog.Builder(
                    title = SpannableStringBuilder()
                            .append("药品说明".setSize(18))
                            .append("\n")
                            .append("\n")
                            .append(StringBuffer().append(drugs?.drugname ?: "").setSize(16)),
                    content = "暂无此药品说明信息"
            ).show(AppUtils.findActivity(view.context)?.supportFragmentManager)
            return
        }
        view.context.startActivity(
                WebViewActivity.obtain(
                        context = view.context,
                        title = drugs?.drugname, webURL = drugs?.instructions.run {
                    if (isNullOrEmpty()) "暂无此药品说明信息"
                    else drugs?.instructions
                }
                )
        )
    }

}
