/*
 * Binds one DrugKindInfo into a drug dictionary row, filling the title plus spec, usage and remark
 * lines, each with a fixed label prefix. The showAppNumber flag decides whether the extra number
 * line appears.
 */
package messagenotification.adapter.item

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.DrugKindInfo
import uni.UNI9A88F00.databinding.ItemDrugDictionaryBinding

/**
 * 药品说明书
 */
class DrugDictionaryItem : BaseBindItemAdapter<ItemDrugDictionaryBinding, DrugKindInfo>() {
    /**
     * When false, the number row is hidden and its text cleared on every bind. Recycled rows get
     * both visibility and text set, so no stale value shows.
     */
    var showAppNumber = true
    override fun getLayoutId(): Int = R.layout.item_drug_dictionary

    override fun onBindItem(binding: ItemDrugDictionaryBinding, item: DrugKindInfo, position: Int) {

        binding.tvTitle.text = item.commDrugname ?: ""

        binding.tvSize.text = StringBuffer()
                .append("药品规格：")
                .append(item.drugSpec ?: "")

        binding.tvUse.text = StringBuffer()
                .append("用法：")
                .append(item.usageName ?: "")

        binding.tvMark.text = StringBuffer()
                .append("备注：")
                .append(item.drugMark ?: "暂无备注")

        if (showAppNumber) {
            binding.tvSpec.visibility = View.VISIBLE
            binding.tvSpec.text = item.appNumber ?: ""
        } else {
            binding.tvSpec.visibility = View.GONE
            binding.tvSpec.text = ""
        }
    }

    override fun createViewBinding(itemView: View): ItemDrugDictionaryBinding =
            ItemDrugDictionaryBinding.bind(itemView)

}
