/*
 * Shows a pull-to-refresh, paged list of duty plans, fetching each page through
 * OnDutyPlanViewModel with 1 as the second argument. A "更多" header button opens a popup with two
 * entries, "已过期" and "筛选", whose clicks go to OnDutyPlanItemClickListener. A filter returned by
 * another screen comes back through onActivityResult and is stored on the view model before the
 * list reloads.
 */
package uni.UNI9A88F00.ui.me.store.onDutyPlan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import app.net.ui.clickView
import app.net.ui.showBottomPopup
import com.lxj.xpopup.enums.PopupPosition
import app.store.onduty.listener.OnDutyPlanItemClickListener
import app.adapter.onduty.OnDutyPlanItemDelegate
import app.util.addViewToActivity
import app.util.createImageTextLayout
import app.util.dpToPx
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseSmartRefreshActivity
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.OnDutyPlan
import uni.UNI9A88F00.bean.ScreenOnDutyPlanBody
import uni.UNI9A88F00.popup.more.MorePop
import uni.UNI9A88F00.ui.me.store.onDutyPlan.vm.OnDutyPlanViewModel
import uni.UNI9A88F00.widget.RvItemDecoration

class OnDutyPlanActivity : BaseSmartRefreshActivity<OnDutyPlan>() {
    override val layoutId=R.layout.activity_on_duty_plan
    internal val viewModel: OnDutyPlanViewModel by viewModels()

    override fun setupRecyclerView() {
        recyclerView?.addItemDecoration(RvItemDecoration(left = 15.dpToPx(),top = 15.dpToPx(),right = 15.dpToPx()))
        // Plain list rows: the delegate gets false here, while the overdue screen passes true.
        adapter.addItemType(OnDutyPlan::class.java,OnDutyPlanItemDelegate(false))
    }

    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<OnDutyPlan>>> {
        // Called with a page number; the second argument is fixed at 1, where the overdue screen
        // passes 0.
        return viewModel.getOnDutyPlans(page,1)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("值班计划")
        addViewToActivity(TextView(this@OnDutyPlanActivity).also {
            it.setPadding(8.dpToPx(),0,8.dpToPx(),0)
            it.text="更多"
            it.clickView {
                MorePop(this).also { p->
                    p.items= listOf("已过期","筛选")
                    p.onItemClick= OnDutyPlanItemClickListener(this)
                }.showBottomPopup(popupView = it, popupAlignment = PopupPosition.Bottom)
            }
        })
        // Installed before autoRefresh, so the placeholder is already set if the first page comes
        // back empty.
        mtLayout?.replaceEmptyView(createImageTextLayout(R.drawable.common_img_empty_state,text = "暂无值班计划"))
        refreshLayout?.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return early, leaving filterBody and the list as they were.
        if(resultCode!= Activity.RESULT_OK)return
        when(requestCode){
            // Filter conditions returned under "body"
            112->{
                // A missing "body" extra makes the nullable cast yield null, which replaces any
                // earlier filter instead of keeping it.
                viewModel.filterBody=data?.getSerializableExtra("body") as ScreenOnDutyPlanBody?
                showLoading()
                loadData(true)
            }
        }
    }
}
