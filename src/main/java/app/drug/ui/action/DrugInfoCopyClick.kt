/*
 * Copies the drug name plus specification to the clipboard on click and confirms with a toast; a
 * null drug copies empty text.
 */
package app.drug.ui.action

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.net.ui.showToastDefault
import uni.UNI9A88F00.BasicApp
import uni.UNI9A88F00.bean.Drugs

class DrugInfoCopyClick(private val drugs:Drugs?): (View) -> Unit {
    override fun invoke(view: View) {
        // For example, name "A" with a null specification copies just "A".
        val builder = StringBuffer().append(drugs?.drugname ?: "").append(drugs?.drugSpecification ?: "")
        val cmb = BasicApp.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("药品", builder)
        cmb?.setPrimaryClip(clipData)
        showToastDefault("复制成功")
    }
}
