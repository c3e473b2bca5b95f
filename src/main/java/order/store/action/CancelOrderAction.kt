package order.store.action

import com.blankj.utilcode.util.ToastUtils

/**
 * Ignores its argument; shows a toast, then closes the host activity.
 */
class CancelOrderAction(val host: PrescriptionVideoHost) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ToastUtils.OooO00o("订单已取消")
        host.activity.finish()
    }
}
