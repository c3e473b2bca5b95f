/*
 * Renders an image sent by the store in the waiting room. WaitingRoomSocket builds this item when
 * fromUserType is store and msgType is image, and Glide loads its url.
 */
package app.core.ui.orderpool.store.waitingroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import com.bumptech.glide.Glide
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.WaitingRoomSendImage
import uni.UNI9A88F00.databinding.ItemWaitingRoomSendImageBinding

class SendImageBinder : BaseBindItemAdapter<ItemWaitingRoomSendImageBinding, WaitingRoomSendImage>() {
    override fun getLayoutId(): Int = R.layout.item_waiting_room_send_image

    override fun createViewBinding(view: View) = ItemWaitingRoomSendImageBinding.bind(view)

    override fun ItemWaitingRoomSendImageBinding.bindData(item: WaitingRoomSendImage, position: Int) {
        Glide.with(imageView).load(item.url).into(imageView)
    }
}
