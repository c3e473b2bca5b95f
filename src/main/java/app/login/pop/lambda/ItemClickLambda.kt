/*
 * Click handler for one list item; it keeps the item and position for a later callback and closes
 * the popup.
 */
package app.login.pop.lambda

import android.view.View
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.ui.login.register.pop.AuthInfoBottomListPop

/**
 * 选择项的 Lambda
 * @param host 外部类
 */
class ItemClickLambda(
    val host: AuthInfoBottomListPop.ItemClickListener,
    val item: PopBottomItem,
    val position: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Shadows the field with the listener's own host.
        val host = host.host
        // 弹窗关闭后再回调选中项
        host.dismissWithRunnable = ItemClickRunnable(this)
        host.dismiss()
    }
}
