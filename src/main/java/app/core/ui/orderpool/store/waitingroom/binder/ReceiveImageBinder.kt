/*
 * Renders an image from the doctor's side of the waiting room. WaitingRoomSocket builds this item
 * for any image whose sender type is not store, and Glide loads its url into the row.
 */
package app.core.ui.orderpool.store.waitingroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import com.bumptech.glide.Glide
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.WaitingRoomReceiveImage
import uni.UNI9A88F00.databinding.ItemWaitingRoomReceiveImageBinding

class ReceiveImageBinder : BaseBindItemAdapter<ItemWaitingRoomReceiveImageBinding, WaitingRoomReceiveImage>() {
    override fun getLayoutId(): Int = R.layout.item_waiting_room_receive_image

    override fun createViewBinding(view: View) = ItemWaitingRoomReceiveImageBinding.bind(view)

    override fun ItemWaitingRoomReceiveImageBinding.bindData(item: WaitingRoomReceiveImage, position: Int) {
        Glide.with(imageView).load(item.url).into(imageView)
    }
}
