/*
 * Shows the user's current suit purchase summary and a list of past purchase records, and opens a
 * purchase dialog when the buy button is tapped. initData binds the layout, points the adapter at
 * the shared history list, and then fires two independent requests through launchRequest. The
 * first request fills the summary text views according to the suit's type. The second appends the
 * first page of records to history and refreshes the list.
 */
package uni.UNI9A88F00.ui.me.store

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.ui.clickView
import app.me.item.ChargeTypeHistoryItemDelegate
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import app.util.launchRequest
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.ChargeTypeHistory
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.SuitInfo
import uni.UNI9A88F00.databinding.ActivityChargeTypeBinding
import uni.UNI9A88F00.ui.me.dialog.Contract2BuyDialog
import uni.UNI9A88F00.ui.me.vm.ChargeTypeViewModel

class ChargeTypeActivity : BaseActivity() {
    lateinit var bind: ActivityChargeTypeBinding
    private val viewModel by viewModels<ChargeTypeViewModel>()

    override fun getContentLayoutId(): Int = R.layout.activity_charge_type
    private val history = arrayListOf<ChargeTypeHistory>()
    private val adapter = MultiTypeAdapter()

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun initData(inState: Bundle?) {
        setTitle("收费类型")
        // baseRootView is force-unwrapped, so this throws if the base class has not set the root
        // view yet; every later use of bind relies on this line.
        bind = ActivityChargeTypeBinding.bind(baseRootView!!)
        adapter.register(ChargeTypeHistory::class.java, ChargeTypeHistoryItemDelegate())
        // The adapter keeps this same list instance, so the records callback's addAll becomes
        // visible after notifyDataSetChanged without reassigning items.
        adapter.items = history
        bind.recyclerView.layoutManager = LinearLayoutManager(this)
        bind.recyclerView.adapter = adapter

        bind.tvBuy.clickView {
            // Popup options for the contract purchase dialog
            val popupInfo = PopupInfo()
            popupInfo.isDismissOnTouchOutside = false
            popupInfo.isDismissOnBackPressed = true
            val dialog: BasePopupView = Contract2BuyDialog(this@ChargeTypeActivity)
            dialog.popupInfo = popupInfo
            dialog.show()
        }

        val map = HashMap<String, Any>()
        launchRequest(viewModel.userApi.getSuitPurchaseInfo(map)) { s: SuitInfo? ->
            if (s != null) {
                // Type 0 fills every summary field, type 1 sets only the name and its colour, and
                // any other type leaves the views untouched. For example, iMonthTotalCount 12
                // produces "购买日起12个月".
                if (s.type == DEFAULT_TYPE) {
                    bind.tvSetMeal.text = s.cSuitName ?: ""
                    bind.tvRemaining.text = s.iRemainCount.toString()
                    bind.tvTime.text = s.iRemainDays.toString() + "天"
                    bind.tvType.text = s.cSuitName ?: ""
                    bind.tvCount.text = s.iSuitCount.toString()
                    bind.tvEndTime.text = "购买日起" + s.iMonthTotalCount + "个月"
                } else if (s.type == 1) {
                    bind.tvSetMeal.text = s.cSuitName ?: ""
                    bind.tvSetMeal.setTextColor(0xFFCFAE74.toInt())
                    bind.tvType.text = s.cSuitName ?: ""
                }
            } else {
                ToastUtils.showShort("套餐信息获取失败")
            }
        }

        val map1 = HashMap<String, Any>()
        // Only the first page of up to 20 records is requested, with page sent as an Int and limit
        // as a String.
        map1["page"] = 1
        map1["limit"] = "20"
        launchRequest(viewModel.userApi.querySuitPurchaseRecords(map1)) { list: CommonPageList<ChargeTypeHistory>? ->
            list?.list?.let {
                this.history.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
