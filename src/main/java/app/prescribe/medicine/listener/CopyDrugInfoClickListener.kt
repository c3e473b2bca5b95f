/*
 * Copies the drug's name and specification to the clipboard as plain text, then shows a success
 * toast.
 */
package app.prescribe.medicine.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.net.ui.showToastDefault
import uni.UNI9A88F00.BasicApp
import uni.UNI9A88F00.bean.Drugs

/**
 * 复制选中药品信息
 * **/
class CopyDrugInfoClickListener(private val drugs: Drugs?) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        // A missing field or a null drug adds an empty string, and the parts are joined with no
        // separator, so "A" and "10mg" give "A10mg".
        val strCopy = StringBuffer().append(drugs?.drugname ?: "").append(drugs?.drugSpecification ?: "")
        val cmb =
            BasicApp.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        cmb?.setPrimaryClip(ClipData.newPlainText("药品", strCopy))
        // This toast is shown even when the clipboard service was null and nothing was copied.
        showToastDefault("复制成功")
    }
}
