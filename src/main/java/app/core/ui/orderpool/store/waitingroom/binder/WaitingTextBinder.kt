/*
 * Shows one waiting-room notice line, setting both the text and the color carried by the
 * WaitingRoomText item.
 */
package app.core.ui.orderpool.store.waitingroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.WaitingRoomText
import uni.UNI9A88F00.databinding.ItemWaitingRoomTextBinding

/**
 * 候诊室中的提示文字（如“请耐心等待医生接诊”），颜色由条目给出
 */
class WaitingTextBinder : BaseBindItemAdapter<ItemWaitingRoomTextBinding, WaitingRoomText>() {
    override fun getLayoutId(): Int = R.layout.item_waiting_room_text

    override fun createViewBinding(view: View) = ItemWaitingRoomTextBinding.bind(view)

    override fun ItemWaitingRoomTextBinding.bindData(item: WaitingRoomText, position: Int) {
        textView.text = item.text
        // setTextColor takes a resolved color int, not a resource id, so textColor must already
        // hold the color itself.
        textView.setTextColor(item.textColor)
    }
}
