/*
 * Binds a MessageNotification into a list row. The title line joins category and creation time
 * into one styled span, and the body shows the content text.
 */
package messagenotification.item

import android.text.SpannableStringBuilder
import android.view.View
import app.net.ui.setColorOrDefault
import app.net.ui.setSize
import app.ui.adapter.BaseBindItemAdapter
import app.util.AppUtils
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.MessageNotification
import uni.UNI9A88F00.databinding.ItemMessageNotificationBinding

class MessageNotificationItem : BaseBindItemAdapter<ItemMessageNotificationBinding, MessageNotification>() {
    /**
     * Both colours are resolved once per adapter instance and reused on each bind, not looked up
     * per row.
     */
    private val titleColor = AppUtils.getColorFromRes(R.color.color333333)
    private val subtitleColor = AppUtils.getColorFromRes(R.color.color757575)
    override fun getLayoutId(): Int = R.layout.item_message_notification

    override fun onBindItem(binding: ItemMessageNotificationBinding, item: MessageNotification, position: Int) {
        // Category gets size 14 in titleColor, while the separator and time get 13 in
        // subtitleColor. A null category or time becomes an empty span, leaving only the
        // separator.
        binding.tvTitle.text = SpannableStringBuilder()
                .append((item.category ?: "").setColorOrDefault(titleColor).setSize(14))
                .append("  |  ".setColorOrDefault(subtitleColor).setSize(13))
                .append((item.creatTime ?: "").setColorOrDefault(subtitleColor).setSize(13))

        // Content is assigned as is, so a null content shows empty text.
        binding.textView.text = item.content

    }

    override fun createViewBinding(itemView: View): ItemMessageNotificationBinding =
            ItemMessageNotificationBinding.bind(itemView)

}
