/*
 * Receives the history lookup result: a non-null PrescriptionInfo is shown in HistoryOrderPopup,
 * and null shows a toast that the number has no consultation record.
 */
package order.store.action

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.PopupInfo
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.ui.alviBex.store.AlviBexStoreFragment
import uni.UNI9A88F00.ui.alviBex.store.dialog.HistoryOrderPopup

/**
 * 历史loading回调
 */
class ShowHistoryOrderAction(
    private val fragment: AlviBexStoreFragment,
) : (PrescriptionInfo?) -> Unit {

    override fun invoke(p1: PrescriptionInfo?) {
        if (p1 != null) {
            HistoryOrderPopup(fragment.requireContext(), p1).apply {
                // The popup closes on back press but not when the user touches outside it.
                popupInfo = PopupInfo().apply {
                    isDismissOnBackPressed = true
                    isDismissOnTouchOutside = false
                }
            }.show()
        } else {
            ToastUtils.showShort("该号码无问诊记录")
        }
    }
}
