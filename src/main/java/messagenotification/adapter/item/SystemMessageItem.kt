/*
 * Binds a String into a system message row, but neither item nor position is used, so every row
 * shows the same fixed greeting and time.
 */
package messagenotification.adapter.item

import android.view.View
import app.ui.adapter.BaseBindItemAdapter
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.ItemMsgSystemBinding

class SystemMessageItem : BaseBindItemAdapter<ItemMsgSystemBinding, String>() {

    override fun getLayoutId(): Int = R.layout.item_msg_system

    override fun onBindItem(binding: ItemMsgSystemBinding, item: String, position: Int) {
        binding.title.text = "早上好"

        // Date and time are joined with two spaces.
        binding.time.text = StringBuffer()
                .append("2020-06-06")
                .append("  ")
                .append("08:35:22")
    }

    override fun createViewBinding(itemView: View): ItemMsgSystemBinding =
            ItemMsgSystemBinding.bind(itemView)
}
