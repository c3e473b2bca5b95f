/*
 * Binds one DoctorMessage into a list row: an unread dot, a fixed order-type tag, a default
 * avatar, a gender icon, one styled multi-line text block, and a button that opens the item's
 * h5Url in WebViewActivity. The base adapter gets the layout from getLayoutId, wraps the view
 * through createViewBinding, then calls bindData for each position.
 */
package doctor.message.item

import android.text.SpannableStringBuilder
import android.view.View
import androidx.viewbinding.ViewBinding
import app.net.ui.clickView
import app.net.ui.loadImage
import app.net.ui.setColor
import app.net.ui.setSize
import app.net.ui.setVisible
import app.shape.shapeDrawable
import app.ui.adapter.BaseBindItemAdapter
import app.util.AppUtils
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.DoctorMessage
import uni.UNI9A88F00.databinding.ItemDoctorMessageBinding
import uni.UNI9A88F00.ui.web.WebViewActivity

class DoctorMessageItemBinder :
    BaseBindItemAdapter<ItemDoctorMessageBinding, DoctorMessage>() {
    override fun ItemDoctorMessageBinding.bindData(
        item: DoctorMessage,
        position: Int
    ) {
        // show the plain dot instead of the unread count
        with(viewRedDot) {
            numberView.visibility = View.GONE
            dotView.visibility = View.VISIBLE
        }

        // The dot shows only when unread is exactly the string "1"; any other value, including
        // null, hides it.
        viewRedDot.setVisible(item.unread == "1")
        tvOrderType.apply {
            text = "复诊单"
            setTextColor(AppUtils.getColorFromRes(R.color.color2D730B))
            shapeDrawable(this).setColor(AppUtils.getColorFromRes(R.color.colorEAF7E4))
        }
        ivHeadPortrait.loadImage(R.drawable.common_user_default_head, isCircle = true)
        // Any sexCode other than 1 or 2 leaves ivGender showing whatever image it already had.
        when (item.sexCode) {
            1 -> ivGender.setImageResource(R.drawable.icon_boy)
            2 -> ivGender.setImageResource(R.drawable.icon_girl)
        }
        // Lines are built in order: name and age, then the optional icdName, then the order
        // origin, then creatTime; each is colored and sized with the shared extensions.
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(
            (item.name ?: "")
                .setColor(AppUtils.getColorFromRes(R.color.color333333))
                .setSize(17)
        )
        stringBuilder.append("  ")
        stringBuilder.append(
            "${item.age}岁"
                .setColor(AppUtils.getColorFromRes(R.color.color333333))
                .setSize(17)
        )
        // Skipping a null or empty icdName avoids leaving a blank line between the name line and
        // the origin line.
        if (!item.icdName.isNullOrEmpty()) {
            stringBuilder.append("\n")
                .append(
                    (item.icdName ?: "")
                        .setColor(AppUtils.getColorFromRes(R.color.color1189FF))
                        .setSize(15)
                )
        }

        stringBuilder.append("\n")
            .append(
                "订单来源: "
                    .setColor(AppUtils.getColorFromRes(R.color.color666666))
                    .setSize(15)
            )
            .append(
                (item.orderOrigin ?: "")
                    .setColor(AppUtils.getColorFromRes(R.color.color666666))
                    .setSize(15)
            )

        stringBuilder.append("\n")
            .append(
                (item.creatTime ?: "")
                    .setColor(AppUtils.getColorFromRes(R.color.color666666))
                    .setSize(15)
            )

        textView.text = stringBuilder
        // The activity is started from the clicked view's context, passing item.h5Url as the page
        // to load.
        tvBtn.clickView {
            it.context.run {
                startActivity(
                    WebViewActivity.newIntent(
                        context = this,
                        title = "聊天室",
                        url = item.h5Url
                    )
                )
            }
        }
    }

    override fun createViewBinding(itemView: View): ItemDoctorMessageBinding =
        ItemDoctorMessageBinding.bind(itemView)

    override fun getLayoutId(): Int = R.layout.item_doctor_message
}
