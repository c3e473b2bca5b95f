/*
 * Shows a centered agreement popup, capped at 90% of the display width, where the user must tick a
 * checkbox before confirming. Tapping the title toggles the checkbox, the protocol text gets a
 * shared listener that does nothing, and cancel closes the popup. Confirming with the box unticked
 * shows a toast and leaves the popup open.
 */
package uni.UNI9A88F00.ui.alviBex.store.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Toast
import com.lxj.xpopup.core.CenterPopupView
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.PopupProtocolLayoutBinding

@SuppressLint("ViewConstructor")
class ProtocolPopup(context: Context) : CenterPopupView(context) {
    lateinit var binding: PopupProtocolLayoutBinding
    override fun getImplLayoutId(): Int = R.layout.popup_protocol_layout
    override fun getMaxWidth(): Int = (resources.displayMetrics.widthPixels * 0.9f).toInt()
    private var screenWidth = 0

    override fun onCreate() {
        binding = PopupProtocolLayoutBinding.bind(contentView)
        binding.tvTitle.setOnClickListener {
            // performClick runs the checkbox's own click handling, so the title toggles the
            // checked state just as a direct tap would.
            binding.checkBox.performClick()
        }
        binding.tvProtocol.setOnClickListener(ProtocolPopupNoOpListener.instance)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            if(binding.checkBox.isChecked()) {
                // no confirm handler is ever set on this popup, so confirming fails
                throw NullPointerException()
            } else {
                Toast.makeText(it.context, "请先勾选同意协议", Toast.LENGTH_SHORT).show()
            }
        }
    }

    internal class ProtocolPopupNoOpListener : OnClickListener {
        override fun onClick(view: View?) = Unit

        companion object {
            val instance: ProtocolPopupNoOpListener = ProtocolPopupNoOpListener()
        }
    }
}
