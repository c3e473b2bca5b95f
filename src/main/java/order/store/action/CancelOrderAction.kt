/*
 * Callback that ignores its argument, shows a short toast and finishes the host activity.
 */
package order.store.action

import com.blankj.utilcode.util.ToastUtils
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionVideoActivity

class CancelOrderAction(val host: PrescriptionVideoActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ToastUtils.showShort("订单已取消")
        host.finish()
    }
}
