/*
 * Draws one selectable tab label and keeps at most one tab selected across the adapter. The select
 * flag on each HealthInfoChildTabItem is the only selection state, and onBindItem styles the label
 * from it.
 */
package app.health.info

import android.view.View
import androidx.viewbinding.ViewBinding
import app.net.ui.clickView
import app.ui.adapter.BaseBindItemAdapter
import app.util.AppUtils
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.HealthInfoChildTabItem
import uni.UNI9A88F00.databinding.ItemHealthInfoChildTabBinding

class HealthInfoChildTabBinder(val itemClick: (Int) -> Unit) : BaseBindItemAdapter<ViewBinding, HealthInfoChildTabItem>() {
    override fun getLayoutId(): Int {
        return R.layout.item_health_info_child_tab
    }

    override fun onBindItem(vb: ViewBinding, data: HealthInfoChildTabItem, position: Int) {
        vb as ItemHealthInfoChildTabBinding
        data as HealthInfoChildTabItem
        vb.textView.text = data.text


        // Both branches set text colour and background, so a view never keeps the other state's
        // styling.
        if (data.select) {
            vb.textView.setTextColor(AppUtils.getColorFromRes(R.color.colorWhite))
            vb.textView.setBackgroundResource(R.drawable.item_health_info_child_tab_bg_yes)
        } else {
            vb.textView.setTextColor(AppUtils.getColorFromRes(R.color.color1189FF))
            vb.textView.setBackgroundResource(R.drawable.item_health_info_child_tab_bg_no)
        }

        // Order matters: clear every item, mark this one, report it, then redraw all rows. For
        // example, with A selected and a tap on C at position 2, A becomes false, C becomes true,
        // itemClick gets 2 and the full refresh restyles both rows.
        vb.textView.clickView {
            adapter.items.forEach {
                it as HealthInfoChildTabItem
                it.select = false
            }
            data.select = true
            itemClick.invoke(position)
            adapter.notifyDataSetChanged()
        }
    }

    override fun createViewBinding(mItemView: View): ViewBinding {
        return ItemHealthInfoChildTabBinding.bind(mItemView)
    }
}
