/*
 * Turns one PrescriptionInfo into the two-line text of the chatroom header card, patient line
 * first.
 */
package app.common.feature.order.doctor.prescribe.chatroom.binder

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.ItemChatroomPrescriptionInfoBinding

/**
 * 聊天室顶部的问诊单摘要：患者和诊断
 */
class InfoSimpleItemViewBinder : BaseBindItemAdapter<ItemChatroomPrescriptionInfoBinding, PrescriptionInfo>() {
    override fun getLayoutId(): Int = R.layout.item_chatroom_prescription_info

    override fun createViewBinding(view: View) = ItemChatroomPrescriptionInfoBinding.bind(view)

    override fun ItemChatroomPrescriptionInfoBinding.bindData(item: PrescriptionInfo, position: Int) {
        // sexCode "1" shows 男 and "2" shows 女; null or any other code shows 未知 rather than
        // failing.
        val sex = when (item.sexCode) {
            "1" -> "男"
            "2" -> "女"
            else -> "未知"
        }
        // A missing name or age becomes an empty string. Every diagnosis record is joined with 、,
        // so records A and B give 诊断：A、B, and no records leave 诊断： empty.
        textView.text = StringBuilder()
            .append("患者：").append(item.name.orEmpty()).append("  ").append(sex).append("  ").append(item.ageNum.orEmpty()).append("岁")
            .append("\n诊断：").append(item.recordEntityList.orEmpty().joinToString("、") { it.icdName.orEmpty() })
    }
}
