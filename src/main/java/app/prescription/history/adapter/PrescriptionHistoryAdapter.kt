/*
 * Fills one prescription history row from a PrescriptionInfo. It sets the avatar and sex icon, and
 * builds a multi-line styled summary whose lines depend on the session role. It maps deletedFlag
 * to a status label and colour, and shows or hides three buttons based on rejection, the foreign
 * flag and the role. Each bind creates new click-handler objects: one TipDialogAction is shared by
 * the view and reject-reason buttons, and one OpenPrescriptionAction goes to the view button.
 * getLayoutId and createViewBinding name the same layout, which the binding cast in onBindItem
 * relies on.
 */
package app.prescription.history.adapter

import android.text.SpannableStringBuilder
import android.view.View
import androidx.viewbinding.ViewBinding
import app.net.ui.clickView
import app.net.ui.loadImage
import app.net.ui.setColor
import app.net.ui.setSize
import app.net.ui.visible
import app.ui.adapter.BaseBindItemAdapter
import app.user.UserSession
import app.util.AppUtils
import app.util2.Role
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.databinding.ItemHistoryOfPrescriptionBinding

/**
 * The callback takes a prescription number; this class never calls it directly, but passes the
 * whole adapter to the electronic-prescription button's click handler.
 */
class PrescriptionHistoryAdapter(val itemClick: (prescriptionNo: String) -> Unit) :
    BaseBindItemAdapter<ViewBinding, PrescriptionInfo>() {

    override fun onBindItem(binding: ViewBinding, item: PrescriptionInfo, position: Int) {
        // The cast holds for rows this adapter creates, because createViewBinding only ever
        // returns ItemHistoryOfPrescriptionBinding.
        val binding = binding as ItemHistoryOfPrescriptionBinding
        val item = item as PrescriptionInfo
        // 拒绝开方、审核驳回、配药药师拒绝、发药药师失败
        val rejected = when (item.deletedFlag) {
            "3", "9", "13", "17" -> true
            else -> false
        }
        // Every row gets the same circle-cropped default head; no per-patient picture is loaded.
        binding.ivHeadPortrait.loadImage(R.drawable.common_user_default_head, isCircle = true)
        // "1" shows the boy icon and "2" the girl icon; any other value, including null, hides the
        // icon, which also clears a stale icon on a recycled row.
        when (item.sexCode) {
            "1" -> binding.imageSexy.run {
                visible = true
                loadImage(R.drawable.icon_boy)
            }

            "2" -> binding.imageSexy.run {
                visible = true
                loadImage(R.drawable.icon_girl)
            }

            else -> binding.imageSexy.visible = false
        }
        // 诊断
        var diagnosis: String? = null
        // Only the first record's icdName is used; a null or empty list leaves diagnosis null, so
        // no diagnosis line is added.
        if (!item.recordEntityList.isNullOrEmpty()) {
            diagnosis = item.recordEntityList[0].icdName
        }
        // For example, a DOCTOR viewing a non-foreign order with a diagnosis and both names gets
        // five lines: name and age at 17 in dark grey, diagnosis in blue, then order source,
        // reviewing doctor and reviewing pharmacist at 15 in grey.
        val builder = SpannableStringBuilder()
        builder.append(
            (item.name + "  " + item.ageNum + "岁")
                .setColor(AppUtils.getColorFromRes(R.color.color333333))
                .setSize(17)
        )
        // Each later segment starts with its own newline, so a skipped segment leaves no blank
        // line.
        if (!diagnosis.isNullOrEmpty()) {
            builder.append(
                ("\n" + AppUtils.emptyToDash(diagnosis))
                    .setColor(AppUtils.getColorFromRes(R.color.color1189FF))
                    .setSize(15)
            )
        }
        // The order-source line is shown for every role except STORE.
        if (UserSession.getRole() != Role.STORE) {
            builder.append(
                "\n订单来源：${item.groupName}"
                    .setColor(AppUtils.getColorFromRes(R.color.color666666))
                    .setSize(15)
            )
        }
        // DOCTOR and STORE add the doctor line only when doctorName is non-empty and isForeign is
        // not 1. DOCTOR and PHARMACIST add the pharmacist line when pharmacistName is non-empty.
        // Any other role adds nothing here.
        when (UserSession.getRole()) {
            Role.DOCTOR -> {
                if (!item.doctorName.isNullOrEmpty() && item.isForeign != 1) {
                    builder.append(
                        "\n审方医生：${item.doctorName}"
                            .setColor(AppUtils.getColorFromRes(R.color.color666666))
                            .setSize(15)
                    )
                }
                if (!item.pharmacistName.isNullOrEmpty()) {
                    builder.append(
                        "\n审方药师：${item.pharmacistName}"
                            .setColor(AppUtils.getColorFromRes(R.color.color666666))
                            .setSize(15)
                    )
                }
            }

            Role.PHARMACIST -> {
                if (!item.pharmacistName.isNullOrEmpty()) {
                    builder.append(
                        "\n审方药师：${item.pharmacistName}"
                            .setColor(AppUtils.getColorFromRes(R.color.color666666))
                            .setSize(15)
                    )
                }
            }

            Role.STORE -> {
                if (!item.doctorName.isNullOrEmpty() && item.isForeign != 1) {
                    builder.append(
                        "\n审方医生：${item.doctorName}"
                            .setColor(AppUtils.getColorFromRes(R.color.color666666))
                            .setSize(15)
                    )
                }
            }

            else -> {}
        }
        binding.textView.text = builder
        // The marker shows only when isForeign is exactly 1; null or any other value hides it.
        binding.ivForeignPrescription.visible = item.isForeign == 1
        // A null updateDate becomes an empty string, so the colour and size still apply.
        binding.tvTime.text = (item.updateDate ?: "").setColor(
            AppUtils.getColorFromRes(R.color.color666666)
        ).setSize(15)
        binding.tvState.run {
            // "6" and "7" share the same label. Codes not listed, such as "4", leave the label
            // empty.
            text = when (item.deletedFlag) {
                "0" -> {
                    //待开方
                    "等待开方"
                }

                "1" -> {
                    //取消订单
                    "取消订单"
                }

                "2" -> {
                    //开方成功
                    "开方成功"
                }

                "3" -> {
                    //"拒绝开方"
                    "拒绝开方"
                }

                "5" -> {
                    // "开方中"
                    "开方中"
                }

                "6" -> {
                    //"等待审核"
                    "等待审核"
                }

                "7" -> {
                    "等待审核"
                }

                "8" -> {
                    //审核通过
                    "审核通过"
                }

                "9" -> {
                    //审核驳回
                    "审核驳回"
                }

                "10" -> {
                    //等待配药药师接单
                    "等待配药药师接单"
                }

                "11" -> {
                    //配药药师开方中
                    "配药药师开方中"
                }

                "12" -> {
                    //配药药师开方成功
                    "配药药师开方成功"
                }

                "13" -> {
                    //配药药师拒绝处方
                    "配药药师拒绝处方"
                }

                "14" -> {
                    // 等待发药药师接单
                    "等待发药药师接单"
                }

                "15" -> {
                    // 发药药师开方中
                    "发药药师开方中"
                }

                "16" -> {
                    // 发药药师开方成功
                    "发药药师开方成功"
                }

                "17" -> {
                    // 发药药师开方失败
                    "发药药师开方失败"
                }

                else -> ""
            }
            // The ARGB literals are Longs, hence toInt(). Blue is used for "5", green for the four
            // success codes, and red for exactly the four codes that set rejected. Everything else
            // is grey.
            setTextColor(
                when (item.deletedFlag) {
                    "5" -> 0XFF1189FF //"开方中"
                    "2", "8", "12", "16" -> 0XFF64B461 //开方成功,"审核通过"
                    "3", "9", "13", "17" -> 0XFFFF5A5A //"拒绝开方","审核驳回","配药药师拒绝处方","发药药师开方失败"
                    "0", "7", "10", "14" -> 0XFF999999
                    else -> 0XFF999999 //其他
                }.toInt()
            )
        }
        // Both actions are created per bind so they capture this row's binding and item.
        val tipDialogAction = TipDialogAction(binding)
        val openAction = OpenPrescriptionAction(binding, item)
        // The view button is hidden only for a pharmacist looking at a rejected foreign order. For
        // example, deletedFlag "9" with isForeign 1 is hidden for PHARMACIST but shown for DOCTOR.
        binding.tvBtn.run {
            // 查看按钮
            text = if (item.isForeign == 1) {
                // 外网单
                "查看详情"
            } else "查看"
            // 外网无效处方隐藏查看按钮，药师账号
            visible = !(item.isForeign == 1 && rejected && UserSession.getRole() == Role.PHARMACIST)
            clickView(
                PrescriptionItemClick(
                    binding, item,
                    tipDialogAction, openAction
                )
            )
        }
        // Visible only when the order is both rejected and foreign.
        binding.tvBtnDismissTheReason.run {
            // 查看驳回原因按钮
            visible = rejected && item.isForeign == 1
            clickView(
                RejectReasonClick(
                    item, tipDialogAction,
                )
            )
        }
        // 电子处方按钮
        binding.tvBtn1.run {
            // A rejected order hides this button for every role; otherwise only STORE sees it. The
            // click handler is still attached while the button is hidden.
            if (rejected) {
                // 拒绝的处方隐藏电子处方按钮
                this.visible = false
            } else this.visible = UserSession.getRole() == Role.STORE
            clickView(
                OpenPrescriptionClick(
                    this@PrescriptionHistoryAdapter,
                    item
                )
            )
        }
    }

    override fun getLayoutId(): Int
        = R.layout.item_history_of_prescription

    /**
     * This binds the layout named by getLayoutId; the two must stay in step for the cast in
     * onBindItem.
     */
    override fun createViewBinding(itemView: View): ViewBinding =
        ItemHistoryOfPrescriptionBinding.bind(itemView)
}
