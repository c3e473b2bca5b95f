/*
 * Copies a drug's name and specification, joined with no separator, to the clipboard as plain text
 * on click, then shows a toast.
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
 * @param drugs 药品
 */
class CopyDrugInfoAction(
        val drugs: Drugs?
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val clipboard = BasicApp.sApp
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText(
                "药品", StringBuffer()
                .append(drugs?.drugname ?: "").append(drugs?.drugSpecification ?: "")
        )
        // If no clipboard service is returned, the ?. call skips the copy without throwing.
        clipboard?.setPrimaryClip(clipData)
        showToastDefault("复制成功")
    }

}
