/*
 * Renders an image received in the doctor's chatroom. ChatroomSocket builds this item for image
 * messages that are not the doctor's own, and the row loads the item's url into its imageView.
 */
package app.common.feature.order.doctor.prescribe.chatroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import com.bumptech.glide.Glide
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.ChatroomReceiveImage
import uni.UNI9A88F00.databinding.ItemChatroomReceiveImageBinding

class ChatroomReceiveImageItemViewBinder : BaseBindItemAdapter<ItemChatroomReceiveImageBinding, ChatroomReceiveImage>() {
    override fun getLayoutId(): Int = R.layout.item_chatroom_receive_image

    override fun createViewBinding(view: View) = ItemChatroomReceiveImageBinding.bind(view)

    override fun ItemChatroomReceiveImageBinding.bindData(item: ChatroomReceiveImage, position: Int) {
        // Glide ties the request to the imageView, so a recycled row's new load replaces its
        // earlier one.
        Glide.with(imageView).load(item.url).into(imageView)
    }
}
