/*
 * Binds the list cell for adding a picture. It shows an upload counter when a limit is set and
 * passes taps to a handler the caller supplies. maxCount and count are read only at bind time, so
 * a change to them appears only after the cell is bound again.
 */
package item

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import app.net.ui.clickView
import androidx.core.view.isVisible
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.AddPictureBean
import uni.UNI9A88F00.databinding.ItemAddPictureBinding

class AddPictureItem(
    var maxCount: Int = -1,
    var count: Int = 0,
    private val itemClick: (View) -> Unit = {}
) : BaseBindItemAdapter<ItemAddPictureBinding, AddPictureBean>() {

    override fun onBindItem(
        binding: ItemAddPictureBinding,
        item: AddPictureBean,
        position: Int
    ) {
        // The counter is only shown when a limit is set
        binding.tv.isVisible = maxCount != -1
        // With maxCount 9 and count 2, this reads 上传图片(2/9).
        binding.tv.text = "上传图片($count/${maxCount})"
        // A tap anywhere on the add layout calls itemClick with the tapped view.
        binding.addLinearLayout.clickView {
            itemClick(it)
        }

    }

    override fun createViewBinding(view: View) = ItemAddPictureBinding.bind(view)

    override fun getLayoutId() = R.layout.item_add_picture

}
