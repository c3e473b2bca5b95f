/*
 * Renders the doctor's own text message in the chatroom. ChatroomSocket builds this item for the
 * logged-in doctor's text, and its message is set into textView on each bind.
 */
package app.common.feature.order.doctor.prescribe.chatroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.ChatroomSendMessage
import uni.UNI9A88F00.databinding.ItemChatroomSendMessageBinding

class ChatroomSendMessageItemViewBinder : BaseBindItemAdapter<ItemChatroomSendMessageBinding, ChatroomSendMessage>() {
    override fun getLayoutId(): Int = R.layout.item_chatroom_send_message

    override fun createViewBinding(view: View) = ItemChatroomSendMessageBinding.bind(view)

    override fun ItemChatroomSendMessageBinding.bindData(item: ChatroomSendMessage, position: Int) {
        textView.text = item.message
    }
}
