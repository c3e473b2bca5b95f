/*
 * Fills the waiting-room prescription card from one PrescriptionInfo: a three-line patient,
 * diagnosis and drug summary in textView, and a time in tvTime.
 */
package app.core.ui.orderpool.store.waitingroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.ItemWaitingRoomPrescriptionInfoBinding

/**
 * 候诊室中的问诊单卡片：患者、诊断和药品
 */
class PrescriptionInfoBinder : BaseBindItemAdapter<ItemWaitingRoomPrescriptionInfoBinding, PrescriptionInfo>() {
    override fun getLayoutId(): Int = R.layout.item_waiting_room_prescription_info

    override fun createViewBinding(view: View) = ItemWaitingRoomPrescriptionInfoBinding.bind(view)

    override fun ItemWaitingRoomPrescriptionInfoBinding.bindData(item: PrescriptionInfo, position: Int) {
        // sexCode "1" shows 男 and "2" shows 女; null or any other code shows 未知.
        val sex = when (item.sexCode) {
            "1" -> "男"
            "2" -> "女"
            else -> "未知"
        }
        // Only the first diagnosis record is shown here, while every drug is joined with 、. An
        // absent list leaves its line empty after the label.
        textView.text = StringBuilder()
            .append("患者：").append(item.name.orEmpty()).append("  ").append(sex).append("  ").append(item.ageNum.orEmpty()).append("岁")
            .append("\n诊断：").append(item.recordEntityList?.firstOrNull()?.icdName.orEmpty())
            .append("\n药品：").append(item.drugsEntityList.orEmpty().joinToString("、") { it.drugname.orEmpty() })
        // startingTime wins. updateDate is used only when startingTime is null, and the text is
        // empty when both are null.
        tvTime.text = item.startingTime ?: item.updateDate.orEmpty()
    }
}
