/*
 * Renders an image the doctor sent in the chatroom. ChatroomSocket builds this item when the
 * sender is a doctor whose id is the session uid, and the item's url is loaded with Glide.
 */
package app.common.feature.order.doctor.prescribe.chatroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import com.bumptech.glide.Glide
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.ChatroomSendImage
import uni.UNI9A88F00.databinding.ItemChatroomSendImageBinding

class ChatroomSendImageItemViewBinder : BaseBindItemAdapter<ItemChatroomSendImageBinding, ChatroomSendImage>() {
    override fun getLayoutId(): Int = R.layout.item_chatroom_send_image

    override fun createViewBinding(view: View) = ItemChatroomSendImageBinding.bind(view)

    override fun ItemChatroomSendImageBinding.bindData(item: ChatroomSendImage, position: Int) {
        Glide.with(imageView).load(item.url).into(imageView)
    }
}
