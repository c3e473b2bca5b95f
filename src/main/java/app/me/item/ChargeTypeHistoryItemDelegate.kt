/*
 * Binds one charge-type purchase history row: the title is the package label followed by the suit
 * name from item.info, and the time is the purchase time. Child views are resolved by ID, and the
 * first absent one is named in the exception.
 */
package app.me.item

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.ChargeTypeHistory
import uni.UNI9A88F00.databinding.ItemChargeTypeHistoryBinding

class ChargeTypeHistoryItemDelegate : BaseBindItemAdapter<ItemChargeTypeHistoryBinding, ChargeTypeHistory>() {
    override fun onBindItem(binding: ItemChargeTypeHistoryBinding, item: ChargeTypeHistory, position: Int) {
        item as ChargeTypeHistory
        // A null suit name leaves only the label, and a null purchase time leaves the time view
        // empty.
        binding.tvTitle.text = StringBuffer().append("套餐类型：")
            .append(item.info.cSuitName.orEmpty())
        binding.tvTime.text = item.dPurchaseTime.orEmpty()
    }

    // Looks up each required child view; the first one missing is reported by its resource name.
    override fun createViewBinding(itemView: View): ItemChargeTypeHistoryBinding {
        // tvTime is checked first, so when both views are absent, tvTime is the one reported.
        var missingId = R.id.tvTime
        val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
        if (tvTime != null) {
            missingId = R.id.tvTitle
            val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
            if (tvTitle != null) {
                // The root view must be a LinearLayout, or the cast throws.
                return ItemChargeTypeHistoryBinding(itemView as LinearLayout, tvTime, tvTitle)
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_charge_type_history
    }
}
