/*
 * Binds each list item into the add-drug list row by treating it as a DrugKindInfo, showing its
 * drug name as the title (empty when null) and passing title taps, with the item and its position,
 * to the supplied callback.
 */
package app.drug.kind.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import app.net.ui.clickView
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.DrugKindInfo
import uni.UNI9A88F00.databinding.ItemAddDrugListBinding

class DrugKindBinder(
    val itemClick: (View, DrugKindInfo, Int) -> Unit
) : BaseBindItemAdapter<ViewBinding, Any>() {

    override fun getLayoutId() = R.layout.item_add_drug_list

    override fun createViewBinding(itemView: View): ViewBinding {
        val binding = ItemAddDrugListBinding.bind(itemView)
        return binding
    }

    /**
     * Both casts throw ClassCastException if the list holds any other item or binding type.
     */
    override fun onBindItem(binding: ViewBinding, item: Any, position: Int) {
        val viewBinding = binding as ItemAddDrugListBinding
        val data = item as DrugKindInfo
        viewBinding.title.apply {
            text = data.drugname ?: ""
            clickView {
                itemClick(it, data, position)
            }
        }
    }
}
