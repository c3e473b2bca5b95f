/*
 * On click, it shows loading, asks the user API to clear scheduling, and binds that request; on
 * success it shows a toast and calls loadData(true).
 */
package app.store.onduty.listener

import android.view.View
import app.net.ui.showToastDefault
import app.util.bindPagingList
import uni.UNI9A88F00.ui.me.store.onDutyPlan.OverdueOnDutyPlanActivity

class OverdueDutyPlanClickListener(private val activity: OverdueOnDutyPlanActivity) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        activity.showLoading()
        val remainBody = activity.viewModel.userApi.clearScheduling()
        activity.bindPagingList(remainBody) {
            showToastDefault("清除成功")
            activity.loadData(true)
        }
    }
}
