/*
 * Handles a click on a row of the "me" menu by dispatching on the row's displayed text. Most
 * entries start an activity, one shows the invitation code dialog, and two open a web page titled
 * with the same label. The listener holds the row's binding and item, so it acts on the data it
 * was built with.
 */
package app.me.item

import android.content.Intent
import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import app.util.AppUtils
import uni.UNI9A88F00.bean.MeItem
import uni.UNI9A88F00.databinding.ItemMeBinding
import uni.UNI9A88F00.ui.me.ModifyPasswordActivity
import uni.UNI9A88F00.ui.me.SettingUpActivity
import uni.UNI9A88F00.ui.me.dialog.MeCodeDialog
import uni.UNI9A88F00.ui.me.messageNotification.MessageNotificationActivity
import uni.UNI9A88F00.ui.me.pharmacy.DrugDictionaryActivity
import uni.UNI9A88F00.ui.me.store.ChargeTypeActivity
import uni.UNI9A88F00.ui.me.store.onDutyPlan.OnDutyPlanActivity
import uni.UNI9A88F00.ui.web.WebViewActivity

class MeItemClickListener(
    private val owner: BaseBindItemAdapter<ItemMeBinding, MeItem>,
    private val binding: ItemMeBinding,
    private val item: MeItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The context comes from the bound row's textView rather than from the clicked view v.
        val context = binding.textView.context
        // Matching is exact on the label string, and there is no else branch, so any text not
        // listed here makes the click do nothing.
        when (item.text) {
            "消息通知" -> {
                context.startActivity(Intent(context, MessageNotificationActivity::class.java))
            }
            "收费类型" -> {
                context.startActivity(Intent(context, ChargeTypeActivity::class.java))
            }
            "值班计划" -> {
                context.startActivity(Intent(context, OnDutyPlanActivity::class.java))
            }
            "邀请二维码" -> {
                val dialog = MeCodeDialog()
                // The safe call passes a null fragment manager to showSafely when no activity can
                // be found from the context.
                dialog.showSafely(AppUtils.findActivity(context)?.supportFragmentManager)
            }
            "修改密码" -> {
                context.startActivity(Intent(context, ModifyPasswordActivity::class.java))
            }
            "药品字典" -> {
                context.startActivity(Intent(context, DrugDictionaryActivity::class.java))
            }
            "服务协议" -> {
                // Both web entries use their menu label as the page title, so renaming a label
                // here means updating both the case string and the title.
                context.startActivity(
                    WebViewActivity.newIntent(
                        context,
                        title = "服务协议",
                        url = "https://web.app.example/html/protocol/index.html"
                    )
                )
            }
            "隐私声明" -> {
                context.startActivity(
                    WebViewActivity.newIntent(
                        context,
                        title = "隐私声明",
                        url = "https://web.app.example/html/privacy/index.html"
                    )
                )
            }

            "设置" -> {
                context.startActivity(Intent(context, SettingUpActivity::class.java))
            }
        }
    }
}
