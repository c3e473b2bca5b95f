/*
 * Click handler that forwards the item's rpId to the adapter's itemClick only for a referable
 * prescription; every other item just gets a toast.
 */
package app.prescription.history.adapter

import android.view.View
import app.net.ui.showToastDefault
import uni.UNI9A88F00.bean.PrescriptionInfo

class OpenPrescriptionClick(

    val adapter: PrescriptionHistoryAdapter,

    val item: PrescriptionInfo

) : (View) -> Unit {

    override fun invoke(v: View) {
        // Both rejecting branches show the same toast, so any non-empty h5Url blocks the reference
        // just as orderSource 4 does.
        if (item.orderSource != 4) {
            if (item.h5Url.isNullOrEmpty()) {
                adapter.itemClick(item.rpId)
            } else {
                showToastDefault("抱歉，无法引用处方")
            }
        } else {
            showToastDefault("抱歉，无法引用处方")
        }
    }
}
