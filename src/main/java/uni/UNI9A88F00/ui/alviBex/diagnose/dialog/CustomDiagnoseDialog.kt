/*
 * Shows a centered, full-window dialog where the user types a diagnosis. The left button only
 * closes it. The right button passes non-empty text to the listener and then closes. The click
 * handlers are attached once the base class delivers the root view to onViewReady.
 */
package uni.UNI9A88F00.ui.alviBex.diagnose.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.net.ui.clickView
import app.net.ui.showToastDefault
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.databinding.DialogCustomDiagnoseBinding

class CustomDiagnoseDialog : BaseDialogFragment() {

    private lateinit var binding: DialogCustomDiagnoseBinding
    /**
     * If this is still null when the right button is tapped, the text is dropped but the dialog
     * still dismisses.
     */
    var listener: DiagnoseSubmitListener? = null

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        binding = DialogCustomDiagnoseBinding.bind(rootView)
        clickView(binding.tvLeftBtn) {
            dismiss()
        }

        clickView(binding.tvRightBtn) {
            // Empty input shows a toast and leaves the dialog open so the user can keep typing.
            if (binding.edit.text.isNullOrEmpty()) {
                showToastDefault("请输入诊断")
            } else {
                listener?.onSubmit(binding.edit.text.toString())
                dismiss()
            }
        }
    }

    interface DiagnoseSubmitListener {
        fun onSubmit(diagnose: String)
    }

    override val layoutId = R.layout.dialog_custom_diagnose
    override fun getDimAmount() = 0.5f
    override fun getHeight() = MATCH_PARENT
    override fun getGravity() = Gravity.CENTER
    override fun getWidth() = MATCH_PARENT
    override fun getAnimationStyle() = R.style.WindowScaleAnimation
}
