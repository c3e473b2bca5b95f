/*
 * Overrides only the layout id and the binding factory for the precautions row. No data from the
 * WaitingRoomPrecautions item is put into the views here.
 */
package app.core.ui.orderpool.store.waitingroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.WaitingRoomPrecautions
import uni.UNI9A88F00.databinding.ItemWaitingRoomPrecautionsBinding

/**
 * 候诊室注意事项（文字在布局中）
 */
class PrecautionsBinder : BaseBindItemAdapter<ItemWaitingRoomPrecautionsBinding, WaitingRoomPrecautions>() {
    override fun getLayoutId(): Int = R.layout.item_waiting_room_precautions

    override fun createViewBinding(view: View) = ItemWaitingRoomPrecautionsBinding.bind(view)
}
