/*
 * Binds a String into a prescription message row, but the item is never read: title and time are
 * fixed text, and only the position decides whether the dot marker shows.
 */
package messagenotification.adapter.item

import android.text.SpannableStringBuilder
import android.view.View
import app.net.ui.setColorOrDefault
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.ItemMsgPrescriptionBinding

class PrescriptionItem : BaseBindItemAdapter<ItemMsgPrescriptionBinding, String>() {

    override fun getLayoutId(): Int = R.layout.item_msg_prescription

    override fun onBindItem(binding: ItemMsgPrescriptionBinding, item: String, position: Int) {

        // Only the first row shows the dot. The others use INVISIBLE, not GONE, so they keep the
        // dot's space and rows stay aligned.
        if (position == 0) {
            binding.point.visibility = View.VISIBLE
        } else {
            binding.point.visibility = View.INVISIBLE
        }

        binding.title.text = SpannableStringBuilder()
                .append("您为张叁开了一条处方信息，")
                .append("请查收 >".setColorOrDefault(0xFF1189FF.toInt()))

        binding.time.text = StringBuffer()
                .append("2020-06-06")
                .append("  ")
                .append("08:35:22")
    }

    override fun createViewBinding(itemView: View): ItemMsgPrescriptionBinding =
            ItemMsgPrescriptionBinding.bind(itemView)
}
