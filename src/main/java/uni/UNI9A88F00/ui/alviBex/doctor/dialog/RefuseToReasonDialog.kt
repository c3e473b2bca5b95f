/*
 * Shows a centered, dimmed refusal-reason dialog that loads its reason list from
 * RefuseToReasonViewModel when the view is ready. A loading popup covers the request, and success
 * makes tvReason open ShowReasonListAction on click. Confirming checks that a reason is set, and
 * for "其他" also requires the typed text. The result goes to reasonCallback before the dialog
 * dismisses.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.dialog

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.net.ui.clickView
import app.net.ui.isTextEmpty
import app.net.ui.showToastDefault
import app.alvibex.refuse.ShowReasonListAction
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.databinding.DialogRefuseToReasonBinding
import uni.UNI9A88F00.ui.alviBex.doctor.dialog.vm.RefuseToReasonViewModel

/**
 * 拒绝原因
 */
class RefuseToReasonDialog : BaseDialogFragment() {
    override val layoutId: Int
        get() = R.layout.dialog_refuse_to_reason

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getAnimationStyle(): Int = R.style.WindowScaleAnimation

    override fun getDimAmount(): Float = 0.5f

    val viewModel by viewModels<RefuseToReasonViewModel>()

    private lateinit var binding: DialogRefuseToReasonBinding

    var title: String = "拒绝原因"
    /**
     * Set before confirming; if it is null, confirming only dismisses.
     */
    var reasonCallback : ((reason :String) ->Unit)? = null

    override fun onViewReady(view: View, bundle: Bundle?) {
        binding = DialogRefuseToReasonBinding.bind(view)
        binding.layout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.tvTitle.text = title
        binding.tvLeftBtn.clickView { dismiss() }
        binding.tvRightBtn.clickView {
            if (binding.tvReason.text.isNullOrEmpty()) {
                showToastDefault("请选择拒方原因")
            } else {
                // For "其他", an empty etReason returns early and keeps the dialog open.
                if (binding.tvReason.text.toString() == "其他") {
                    if (binding.etReason.isTextEmpty()) {
                        showToastDefault("请输入拒方原因")
                        return@clickView
                    }
                }
                // Example: picking "其他" and typing "x" passes "x"; any other label is passed as
                // shown.
                reasonCallback?.invoke(if (binding.tvReason.text.toString() == "其他") binding.etReason.text.toString() else binding.tvReason.text.toString())
                dismiss()
            }
        }
        // The popup stays up until the list request reports back, whether it succeeds or fails.
        showPopup()
        viewModel.refuseToReasonList().observe(this@RefuseToReasonDialog) {
            dismissPopup()
            // On failure tvReason gets no click action, so confirm keeps asking for a reason.
            if(!it.isSuccessful){
                showToastDefault(it.msg)
            }else binding.tvReason.clickView(ShowReasonListAction(this@RefuseToReasonDialog, it))
        }
    }

    companion object {
        /**
         * Reading the binding before onViewReady throws, because it is lateinit.
         */
        @JvmStatic
        fun getBinding(dialog: RefuseToReasonDialog) = dialog.binding
    }
}
