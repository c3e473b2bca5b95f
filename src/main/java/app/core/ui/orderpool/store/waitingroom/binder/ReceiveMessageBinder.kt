/*
 * Renders text from the other side of the waiting room. WaitingRoomSocket builds this item for
 * text whose sender type is anything but store, and each bind puts its message into textView.
 */
package app.core.ui.orderpool.store.waitingroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.WaitingRoomReceiveMessage
import uni.UNI9A88F00.databinding.ItemWaitingRoomReceiveMessageBinding

class ReceiveMessageBinder : BaseBindItemAdapter<ItemWaitingRoomReceiveMessageBinding, WaitingRoomReceiveMessage>() {
    override fun getLayoutId(): Int = R.layout.item_waiting_room_receive_message

    override fun createViewBinding(view: View) = ItemWaitingRoomReceiveMessageBinding.bind(view)

    override fun ItemWaitingRoomReceiveMessageBinding.bindData(item: WaitingRoomReceiveMessage, position: Int) {
        textView.text = item.message
    }
}
