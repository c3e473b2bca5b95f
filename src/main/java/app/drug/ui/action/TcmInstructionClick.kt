/*
 * Click handler for a TCM prescription row that shows the drug's instructions: when the
 * instructions text is null or empty it opens a dialog whose title is a size-18 heading, two line
 * breaks and the drug name at size 16, with a fixed message; otherwise it starts the web view
 * activity, loading the instructions as the URL and titled with the drug name.
 */
package app.drug.ui.action

import android.text.SpannableStringBuilder
import android.view.View
import app.net.ui.setSize
import app.util.findActivity
import uni.UNI9A88F00.bean.Drugs
import uni.UNI9A88F00.dialog.CommonUseDialog
import uni.UNI9A88F00.ui.alviBex.store.view.RpTCMViewChild
import uni.UNI9A88F00.ui.web.WebViewActivity

/**
 * @Description 点击查看说明书
 */
class TcmInstructionClick(private val child: RpTCMViewChild, private val drugs: Drugs?) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (drugs?.instructions.isNullOrEmpty()) {
            // The fragment manager comes from the activity found through the row's context.
            CommonUseDialog.Builder(
                title = SpannableStringBuilder().append(
                    "药品说明".setSize(18)
                ).append("\n").append("\n").append(
                    StringBuffer().append(drugs?.drugname ?: "").setSize(16)
                ),
                content = "暂无此药品说明信息",
            ).show(child.context.findActivity()?.supportFragmentManager)
        } else {
            child.context.startActivity(
                WebViewActivity.createIntent(
                    context = child.context,
                    title = drugs?.drugname,
                    url = if (drugs?.instructions.isNullOrEmpty()) "暂无此药品说明信息" else drugs?.instructions
                )
            )
        }
    }
}
