/*
 * Collapses the audit results text to two lines after layout and shows the view-info toggle only
 * when the text needs more than two lines.
 */
package app.prescribe.medicine.listener

import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView

/**
 * 审核结果展开布局
 * **/
class AuditResultsPreDrawListener(private val view: WesternMedicineView) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed on the first call, so this check runs once per registration.
        view.viewBinding.tvAuditResults.viewTreeObserver.removeOnPreDrawListener(this)
        if (view.viewBinding.tvAuditResults.lineCount > 2) {
            view.viewBinding.tvAuditResults.maxLines = 2
        } else {
            view.viewBinding.tvAuditResults.maxLines = Int.MAX_VALUE
        }
        view.viewBinding.tvViewInfo.isVisible = view.viewBinding.tvAuditResults.lineCount > 2
        // Returning false cancels this frame so the view lays out again with the new line limit.
        return false
    }
}
