/*
 * Shows the paged list of expired duty plans. It uses the same layout and view model as the main
 * duty plan screen, but fetches with 0 as the second argument and builds rows with the delegate
 * flag set to true. Its "清除记录" header button asks for confirmation before clearing all expired
 * records, and the confirm action is handed to OverdueDutyPlanClickListener.
 */
package uni.UNI9A88F00.ui.me.store.onDutyPlan

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.net.ui.clickView
import app.store.onduty.listener.OverdueDutyPlanClickListener
import app.adapter.onduty.OnDutyPlanItemDelegate
import app.util.addViewToActivity
import app.util.createImageTextLayout
import app.util.dpToPx
import app.util.showConfirmDialog
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseSmartRefreshActivity
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.OnDutyPlan
import uni.UNI9A88F00.ui.me.store.onDutyPlan.vm.OnDutyPlanViewModel
import uni.UNI9A88F00.widget.RvItemDecoration

class OverdueOnDutyPlanActivity : BaseSmartRefreshActivity<OnDutyPlan>() {
    override val layoutId=R.layout.activity_on_duty_plan
    internal val viewModel: OnDutyPlanViewModel by viewModels()

    override fun setupRecyclerView() {
        recyclerView?.addItemDecoration(RvItemDecoration(left = 15.dpToPx(), top = 15.dpToPx(), right = 15.dpToPx()))
        adapter.addItemType(OnDutyPlan::class.java,OnDutyPlanItemDelegate(true))
    }

    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<OnDutyPlan>>> {
        return viewModel.getOnDutyPlans(page,0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("已过期")
        addViewToActivity(TextView(this@OverdueOnDutyPlanActivity).also {
            it.setPadding(8.dpToPx(),0,8.dpToPx(),0)
            it.text="清除记录"
            it.clickView {
                // The warning says clearing cannot be undone, and cancelable is passed as false
                // for this dialog.
                showConfirmDialog("是否清除所有已过期记录，\n一旦清除，无法恢复",
                    cancelable = false,
                    onConfirm = OverdueDutyPlanClickListener(this))
            }
        })
        // Uses the same empty placeholder as the main list, set before the first refresh runs.
        mtLayout?.replaceEmptyView(createImageTextLayout(R.drawable.common_img_empty_state,text = "暂无值班计划"))
        // Starts the first load through the refresh layout once the header button and the empty
        // view are in place.
        refreshLayout?.autoRefresh()
    }
}
