/*
 * Binds one picture cell. It loads the image center-cropped, opens a full viewer when the image is
 * tapped, and shows a delete button when showDelete is set. Delete taps report the tapped view and
 * the cell's position to the caller's handler.
 */
package item

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import app.net.ui.clickView
import androidx.core.view.isVisible
import app.net.ui.loadImage
import app.net.ui.showImageViewer
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.PictureBean
import uni.UNI9A88F00.databinding.ItemPictureBinding

class PictureItem(
    var showDelete: Boolean,
    private val deleteClick: (View, Int) -> Unit,
) : BaseBindItemAdapter<ItemPictureBinding, PictureBean>() {

    override fun onBindItem(
        binding: ItemPictureBinding,
        item: PictureBean,
        position: Int
    ) {

        binding.imageView.loadImage(item.img, centerCrop = true)

        binding.imageView.clickView {
            showImageViewer(binding.imageView, item.img)
        }
        // showDelete is read at bind time, so toggling it only takes effect when the cell is bound
        // again.
        binding.ivDelete.isVisible = showDelete
        binding.ivDelete.clickView {
            // The position passed here is the one captured when this cell was bound.
            deleteClick(it, position)
        }
    }

    override fun createViewBinding(view: View) = ItemPictureBinding.bind(view)

    override fun getLayoutId() = R.layout.item_picture

}
