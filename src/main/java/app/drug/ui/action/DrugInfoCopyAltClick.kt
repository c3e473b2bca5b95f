/*
 * Click handler that copies the drug name followed directly by its specification, with no
 * separator, to the system clipboard, then shows a success toast.
 */
package app.drug.ui.action

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.net.ui.showToastDefault
import uni.UNI9A88F00.BasicApp
import uni.UNI9A88F00.bean.Drugs

/**
 * @Description 点击复制药品信息
 */
class DrugInfoCopyAltClick (private val drugs:Drugs?): (View) -> Unit {
    override fun invoke(view: View) {
        val builder = StringBuffer().append(drugs?.drugname ?: "").append(drugs?.drugSpecification ?: "")
        // If the clipboard service is unavailable the copy is skipped, but the toast still shows.
        val cmb = BasicApp.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("药品", builder)
        cmb?.setPrimaryClip(clipData)
        showToastDefault("复制成功")
    }
}
