package app.store.onduty.listener

import android.view.View
import app.net.ui.showToastDefault
import app.util.bindPagingList

class OverdueDutyPlanClickListener(private val holder: OnDutyPlanHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        holder.activity.showLoading()
        val remainBody = holder.activity.viewModel.getUserApi().rmPlans
        holder.activity.bindPagingList(remainBody) {
            // Runs only after the clear request succeeds: it confirms with a toast and reloads the
            // list.
            showToastDefault("清除成功")
            holder.activity.loadData(true)
        }
    }
}
