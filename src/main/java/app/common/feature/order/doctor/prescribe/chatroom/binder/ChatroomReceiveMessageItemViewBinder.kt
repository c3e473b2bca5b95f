/*
 * Renders a text message received in the doctor's chatroom. ChatroomSocket builds this item for
 * text from anyone other than the logged-in doctor, and each bind puts its message into textView.
 */
package app.common.feature.order.doctor.prescribe.chatroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.ChatroomReceiveMessage
import uni.UNI9A88F00.databinding.ItemChatroomReceiveMessageBinding

class ChatroomReceiveMessageItemViewBinder : BaseBindItemAdapter<ItemChatroomReceiveMessageBinding, ChatroomReceiveMessage>() {
    override fun getLayoutId(): Int = R.layout.item_chatroom_receive_message

    override fun createViewBinding(view: View) = ItemChatroomReceiveMessageBinding.bind(view)

    override fun ItemChatroomReceiveMessageBinding.bindData(item: ChatroomReceiveMessage, position: Int) {
        textView.text = item.message
    }
}
