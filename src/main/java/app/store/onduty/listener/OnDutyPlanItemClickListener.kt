/*
 * Routes a click on an on-duty plan item by its label string. The label "已过期" opens the overdue
 * plans screen, and any other label opens the filter screen with the view model's current filter
 * body.
 */
package app.store.onduty.listener

import android.content.Intent
import android.view.View
import app.util.startActivity
import uni.UNI9A88F00.ui.me.store.onDutyPlan.OnDutyPlanActivity
import uni.UNI9A88F00.ui.me.store.onDutyPlan.OverdueOnDutyPlanActivity
import uni.UNI9A88F00.ui.me.store.onDutyPlan.ScreenOnDutyPlanActivity

internal class OnDutyPlanItemClickListener(private val activity: OnDutyPlanActivity) :
    Function3<View, String, Int, Unit> {
    /**
     * Only p2, the item label, is read; the view and the int argument are ignored.
     */
    override fun invoke(p1: View, p2: String, p3: Int) {
        if (p2 != "已过期") {
            val filterBody = activity.viewModel.filterBody
            val intent = Intent(activity, ScreenOnDutyPlanActivity::class.java)
            intent.putExtra("body", filterBody)
            // 112: request code of the filter screen
            activity.startActivityForResult(intent, 112)
        } else {
            activity.startActivity(OverdueOnDutyPlanActivity::class)
        }
    }
}
