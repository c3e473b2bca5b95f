/*
 * Binds one Order to a row of the order list, choosing what to show from the order's fields and
 * the signed-in user's role in UserSession. A type badge and an urgent marker are set first, then
 * one styled text block is built, then the time, the button label and the gender icon. The
 * button's click goes down a fixed order of checks: a dialog for orders with isForeign equal to 1,
 * a web chat screen when h5Url is set, and otherwise the itemClick callback.
 */
package order.adapter

import android.text.SpannableStringBuilder
import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import app.net.ui.clickView
import app.net.ui.loadImage
import app.shape.shapeDrawable
import app.net.ui.setSize as setTextSize
import app.net.ui.setVisible
import app.net.ui.setColor as toTextColor
import app.util2.Role
import app.user.UserSession
import app.util.findActivity
import app.util.formatDate
import app.util.getColorFromRes
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.Order
import uni.UNI9A88F00.databinding.ItemOrderBinding
import uni.UNI9A88F00.dialog.CommonUseDialog
import uni.UNI9A88F00.ui.web.WebViewActivity

/**
 * itemClick gets the button view, the bound order and its position, and is reached only when
 * isForeign is not 1 and h5Url is null or empty.
 */
class OrderItemBinder(val itemClick: (view: View, order: Order, position: Int) -> Unit) :
    BaseBindItemAdapter<ItemOrderBinding, Order>() {

    override fun getLayoutId(): Int = R.layout.item_order

    override fun ItemOrderBinding.bindData(item: Order, position: Int) {
        // Rows are recycled, so both badges are reset before the branches run; the orderSource 4
        // branch never touches tvAnxious and relies on this reset to keep it hidden.
        setVisible(tvOrderType, true)
        setVisible(tvAnxious, false)
        // Source 4 gets the follow-up badge for every role, while any other source shows a badge
        // only to doctors.
        if (item.orderSource == 4) {
            tvOrderType.text = "复诊单"
            tvOrderType.setTextColor(getColorFromRes(R.color.color2D730B))
            tvOrderType.shapeDrawable().setColor(getColorFromRes(R.color.colorEAF7E4))
        } else {
            if (Role.DOCTOR == UserSession.role) {
                // A null sproomid counts as empty, so null or "1234" gives the picture-text badge
                // and "12345" gives the video badge.
                if ((item.sproomid ?: "").length > 4) {
                    tvOrderType.text = "视频单"
                    tvOrderType.setTextColor(getColorFromRes(R.color.colorFD8C0C))
                    tvOrderType.shapeDrawable().setColor(getColorFromRes(R.color.colorFFF9F2))
                } else {
                    tvOrderType.text = "图文单"
                    tvOrderType.setTextColor(getColorFromRes(R.color.color333333))
                    tvOrderType.shapeDrawable().setColor(getColorFromRes(R.color.colorF2F2F2))
                }
                // The urgent marker shows when dispatchCount is 2 or more.
                setVisible(tvAnxious, item.dispatchCount >= 2)
            } else {
                setVisible(tvOrderType, false)
                setVisible(tvAnxious, false)
            }
        }
        ivHeadPortrait.loadImage(R.drawable.common_user_default_head, isCircle = true)
        // The block holds name and age on the first line, an optional diagnosis line, then the
        // source line, and for pharmacists a doctor line.
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(
            item.name.orEmpty().toTextColor(getColorFromRes(R.color.color333333)).setTextSize(17)
        )
        spanBuilder.append("  ")
        spanBuilder.append(
            (item.ageNum.toString() + "岁").toTextColor(getColorFromRes(R.color.color333333)).setTextSize(17)
        )
        val recordEntityList = item.recordEntityList
        // Only the first record is read, and the diagnosis line is skipped entirely when the list
        // is null or empty.
        if (!recordEntityList.isNullOrEmpty()) {
            spanBuilder.append("\n")
            // Prefer the diagnosis name, fall back to the main complaint
            val text = if (recordEntityList[0].icdName.isNullOrEmpty()) {
                recordEntityList[0].mainSuit.orEmpty()
            } else {
                recordEntityList[0].icdName.orEmpty()
            }
            spanBuilder.append(
                text.toTextColor(
                    getColorFromRes(
                        R.color.color1189FF
                    )
                ).setTextSize(15)
            )
        }
        spanBuilder.append("\n")
        spanBuilder.append(
            "订单来源: ".toTextColor(
                getColorFromRes(
                    R.color.color666666
                )
            ).setTextSize(15)
        )
        spanBuilder.append(
            item.groupName.orEmpty().toTextColor(
                getColorFromRes(
                    R.color.color666666
                )
            ).setTextSize(15)
        )
        // The reviewing doctor line is added only for pharmacists and only when isForeign is not
        // 1.
        if (UserSession.role == Role.PHARMACIST && item.isForeign != 1) {
            spanBuilder.append("\n")
            val stringBuffer = StringBuffer()
            stringBuffer.append("审方医生: ")
            stringBuffer.append(item.doctorName.orEmpty())
            spanBuilder.append(
                stringBuffer.toTextColor(getColorFromRes(R.color.color666666)).setTextSize(15)
            )
        }
        textView.text = spanBuilder

        setVisible(ivForeignPrescription, (item.isForeign == 1))
        // Pharmacists see startingTime, while other roles see happenDate, both formatted down to
        // the second.
        tvTime.text = if (UserSession.role == Role.PHARMACIST) {
            item.startingTime.formatDate("yyyy-MM-dd HH:mm:ss")
                .toTextColor(getColorFromRes(R.color.color666666)).setTextSize(15)
        } else {
            item.happenDate.formatDate("yyyy-MM-dd HH:mm:ss")
                .toTextColor(getColorFromRes(R.color.color666666)).setTextSize(15)
        }
        tvBtn.text = if (UserSession.role == Role.PHARMACIST) "审核" else "接诊"
        // The foreign check runs first, so an order with isForeign equal to 1 shows only the
        // dialog even if h5Url is set.
        tvBtn.clickView {
            if (item.isForeign == 1) {
                val builder = CommonUseDialog.Builder(
                    content = "外来处方需前往PC端审核",
                    singleButton = true
                )
                builder.show(it.context.findActivity()?.supportFragmentManager)
                return@clickView
            }
            if (!item.h5Url.isNullOrEmpty()) {
                it.context.startActivity(
                    WebViewActivity.newIntent(
                        it.context,
                        title = "聊天室",
                        url = item.h5Url
                    )
                )
                return@clickView
            } else {
                itemClick.invoke(
                    tvBtn,
                    item,
                    position
                )
            }

        }
        // A sexCode of 1 or 2 picks an icon, and any other value passes resource 0, which leaves
        // the view with no image.
        ivGender.setImageResource(
            when (item.sexCode) {//(数字:1男,2女）,
                1 -> R.drawable.icon_boy
                2 -> R.drawable.icon_girl
                else -> 0
            }
        )
    }

    override fun createViewBinding(itemView: View): ItemOrderBinding = ItemOrderBinding.bind(itemView)
}
