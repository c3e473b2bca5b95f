/*
 * Maps a tap on a prescription history row to one of three outcomes: opening
 * ElectronicPrescriptionActivity with recordPic, calling viewElectronicPrescription, or showing a
 * tip through showTipDialog. Outside foreign records, the string deletedFlag picks the outcome.
 * Several flags also branch on the ordinal of UserSession.getRole(), so one row can open the
 * prescription for one role but only show a hint for another.
 */
package app.prescription.history.adapter

import android.view.View
import app.user.UserSession
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.ItemHistoryOfPrescriptionBinding
import uni.UNI9A88F00.ui.historyOfPrescription.ElectronicPrescriptionActivity

class PrescriptionItemClick(
    val binding: ItemHistoryOfPrescriptionBinding,

    val item: PrescriptionInfo,

    val showTipDialog: (title: String, content: String?) -> Unit,

    val viewElectronicPrescription: () -> Unit

) : (View) -> Unit {

    override fun invoke(v: View) {
        // isForeign is checked first, so a foreign record ignores deletedFlag entirely; the
        // activity is started from tvBtn's context rather than from v.
        if (item.isForeign == 1) {
            //非医院开的处方
            binding.tvBtn.context.startActivity(
                ElectronicPrescriptionActivity.createIntent(binding.tvBtn.context, "外来处方", item.recordPic)
            )
        } else {
            // deletedFlag is compared as a string, so a null flag or any value not listed falls to
            // the empty else and the tap does nothing.
            when (item.deletedFlag) {
                "0" -> showTipDialog("提示", "等待医生接单...")
                "1" -> showTipDialog("提示", "此订单已经取消")
                "2" -> viewElectronicPrescription()
                "3" -> showTipDialog("医生拒绝原因", item.auditReason)
                "5" -> showTipDialog("提示", "医生正在开方中，请耐心等待")
                // the current role's ordinal decides between a waiting hint and opening the prescription
                "6", "7" -> when (UserSession.getRole().ordinal) {
                    // Ordinal 2 reaches the empty else below, so that role gets no response for
                    // flags 6 and 7.
                    1 -> viewElectronicPrescription()

                    0 -> showTipDialog("提示", "药师正在审核中...")

                    else -> {}
                }
                "8" -> viewElectronicPrescription()
                "9" -> showTipDialog("药师驳回原因", item.auditReason)
                "10" -> when (UserSession.getRole().ordinal) {
                    // Ordinals above 2 match no branch and the tap is ignored; flags 10, 11, 14
                    // and 15 share this pattern and differ only in the hint for ordinal 0.
                    2 -> viewElectronicPrescription()

                    0 -> showTipDialog("提示", "等待配药药师审核")

                    1 -> viewElectronicPrescription()
                }
                "11" -> when (UserSession.getRole().ordinal) {
                    2 -> viewElectronicPrescription()
                    0 -> showTipDialog("提示", "配药药师正在审核")
                    1 -> viewElectronicPrescription()
                }
                "12" -> viewElectronicPrescription()
                "13" -> showTipDialog("配药药师拒绝原因", item.auditReason)
                "14" -> when (UserSession.getRole().ordinal) {
                    2 -> viewElectronicPrescription()
                    0 -> showTipDialog("提示", "等待发药药师审核")
                    1 -> viewElectronicPrescription()
                }
                "15" -> when (UserSession.getRole().ordinal) {
                    2 -> viewElectronicPrescription()
                    0 -> showTipDialog("提示", "发药药师正在审核中")
                    1 -> viewElectronicPrescription()
                }
                "16" -> viewElectronicPrescription()
                "17" -> showTipDialog("发药药师开方失败原因", item.auditReason)
                else -> {

                }
            }
        }
    }
}
