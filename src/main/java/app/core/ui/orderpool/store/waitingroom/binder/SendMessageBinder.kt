/*
 * Renders the store's own text in the waiting room. WaitingRoomSocket builds this item when
 * fromUserType is store, and its message goes into textView on each bind.
 */
package app.core.ui.orderpool.store.waitingroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.WaitingRoomSendMessage
import uni.UNI9A88F00.databinding.ItemWaitingRoomSendMessageBinding

class SendMessageBinder : BaseBindItemAdapter<ItemWaitingRoomSendMessageBinding, WaitingRoomSendMessage>() {
    override fun getLayoutId(): Int = R.layout.item_waiting_room_send_message

    override fun createViewBinding(view: View) = ItemWaitingRoomSendMessageBinding.bind(view)

    override fun ItemWaitingRoomSendMessageBinding.bindData(item: WaitingRoomSendMessage, position: Int) {
        textView.text = item.message
    }
}
