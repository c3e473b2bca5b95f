/*
 * Shows a dimmed dialog for entering a phone number and passes the entry to a listener.
 * onViewReady binds the views by hand. The left button dismisses, and the right button checks the
 * text before calling phoneListener and dismissing. phoneListener can be set directly or through
 * setPhoneListener and may be null, in which case a valid entry only dismisses the dialog.
 */
package uni.UNI9A88F00.ui.login.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.net.ui.clickView
import app.net.ui.showToastDefault
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.databinding.DialogInputPhoneBinding

class InputPhoneDialog : BaseDialogFragment() {
    private lateinit var binding: DialogInputPhoneBinding
    var phoneListener: OnPhoneSubmitListener? = null

    /**
     * The property's own setter already takes a listener, so the JVM signatures would clash. The
     * JVM method is renamed, and Kotlin callers still write setPhoneListener.
     */
    @JvmName("setPhoneListenerOf")
    fun setPhoneListener(listener: OnPhoneSubmitListener) { phoneListener = listener }

    override val layoutId = R.layout.dialog_input_phone
    override fun getGravity() = Gravity.CENTER

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Finds a required view in the dialog view or fails with its resource name
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The root must be a FrameLayout or the cast throws. The same root view is passed again as
        // a later constructor argument.
        binding = DialogInputPhoneBinding(
            view as FrameLayout,
            requireChild<CardView>(R.id.cardView),
            view,
            requireChild<EditText>(R.id.edit),
            requireChild<TextView>(R.id.tvLeftBtn),
            requireChild<TextView>(R.id.tvRightBtn),
            requireChild<View>(R.id.vBtnLien),
        )
        /* 取消 */
        binding.tvLeftBtn.clickView { dismiss() }
        /* 确定 */
        binding.tvRightBtn.clickView {
            if (binding.edit.text.isNullOrEmpty()) {
                "请输入手机号码".showToastDefault()
                return@clickView
            }
            // Length counts characters, not digits. Ten characters show this toast, while 11 or
            // more characters of any kind pass.
            if (binding.edit.text.length < 11) {
                "请输入11位手机号码".showToastDefault()
                return@clickView
            }
            // The listener receives the raw text, untrimmed, before the dialog is dismissed.
            phoneListener?.onPhoneSubmitted(binding.edit.text.toString())
            dismiss()
        }
    }

    /**
     * With 0.5 the screen behind is half dimmed, and the MATCH_PARENT width and height make the
     * dialog window fill the screen.
     */
    override fun getDimAmount() = 0.5f
    override fun getWidth() = WindowManager.LayoutParams.MATCH_PARENT
    override fun getHeight() = WindowManager.LayoutParams.MATCH_PARENT
    override fun getAnimationStyle() = R.style.WindowScaleAnimation

    interface OnPhoneSubmitListener {
        fun onPhoneSubmitted(phone: String)
    }
}
