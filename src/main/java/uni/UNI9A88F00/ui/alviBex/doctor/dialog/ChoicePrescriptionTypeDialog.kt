/*
 * Shows a centered, full-screen dialog where a doctor or pharmacist picks one of three consult
 * types and gets the choice back through a callback. Before showing it, the caller can set
 * consultType to preselect an option and set onChoiceSelected to receive the result. onViewReady
 * binds the layout, sets the title by role and wires three selection lambdas. Each lambda updates
 * consultType and restyles all three options. The confirm button hands the current consultType to
 * the callback and closes the dialog.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.util2.Role
import app.net.ui.clickView
import app.user.UserSession
import app.alvibex.consult.ConsultType
import app.util.AppUtils
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.databinding.DialogChoicePrescriptionTypeBinding

class ChoicePrescriptionTypeDialog : BaseDialogFragment() {

    /**
     * Assigned only in onViewReady, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogChoicePrescriptionTypeBinding

    override val layoutId: Int
        get() = R.layout.dialog_choice_prescription_type

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getAnimationStyle(): Int = R.style.WindowScaleAnimation

    override fun getDimAmount(): Float = 0.5f

    /**
     * Holds both the preselection and the live choice: it is read once when the view is ready and
     * then overwritten by each tap.
     */
    var consultType: ConsultType = ConsultType.IMAGE_AND_TEXT

    /**
     * The default does nothing, so confirming without setting a callback only dismisses the
     * dialog.
     */
    var onChoiceSelected: (ConsultType) -> Unit = { _ -> }

    override fun onViewReady(view: View, bundle: Bundle?) {
        binding = DialogChoicePrescriptionTypeBinding.bind(view)

        // Only the pharmacist role gets the review wording; every other role, including an unset
        // one, gets the accept-consultation title.
        if (UserSession.role == Role.PHARMACIST) {
            binding.tvTitle.text = "请选择您要审核的处方类型"
        } else {
            binding.tvTitle.text = "请选择您要接诊的处方类型"
        }

        // Each lambda resets the background and text color of all three options, not just the
        // chosen one, so switching choices clears the previous highlight.
        val choiceImg: () -> Unit = {
            consultType = ConsultType.IMAGE_AND_TEXT
            binding.layoutImageBg.setBackgroundResource(R.drawable.prescription_type_img_bg_yes)
            binding.layoutVideoBg.setBackgroundResource(R.drawable.prescription_type_video_bg_no)
            binding.layoutGraphicVideoBg.setBackgroundResource(R.drawable.prescription_type_graphic_video_bg_no)

            binding.tvImage.setTextColor(AppUtils.getColorFromRes(R.color.color1189FF))
            binding.tvVideo.setTextColor(AppUtils.getColorFromRes(R.color.color333333))
            binding.tvGraphicVideo.setTextColor(AppUtils.getColorFromRes(R.color.color333333))
        }

        val choiceVideo: () -> Unit = {
            consultType = ConsultType.VIDEO
            binding.layoutImageBg.setBackgroundResource(R.drawable.prescription_type_img_bg_no)
            binding.layoutVideoBg.setBackgroundResource(R.drawable.prescription_type_video_bg_yes)
            binding.layoutGraphicVideoBg.setBackgroundResource(R.drawable.prescription_type_graphic_video_bg_no)

            binding.tvImage.setTextColor(AppUtils.getColorFromRes(R.color.color333333))
            binding.tvVideo.setTextColor(AppUtils.getColorFromRes(R.color.color1189FF))
            binding.tvGraphicVideo.setTextColor(AppUtils.getColorFromRes(R.color.color333333))
        }

        val choiceGraphicVideo: () -> Unit = {
            consultType = ConsultType.TEXT_AND_VIDEO
            binding.layoutImageBg.setBackgroundResource(R.drawable.prescription_type_img_bg_no)
            binding.layoutVideoBg.setBackgroundResource(R.drawable.prescription_type_video_bg_no)
            binding.layoutGraphicVideoBg.setBackgroundResource(R.drawable.prescription_type_graphic_video_bg_yes)

            binding.tvImage.setTextColor(AppUtils.getColorFromRes(R.color.color333333))
            binding.tvVideo.setTextColor(AppUtils.getColorFromRes(R.color.color333333))
            binding.tvGraphicVideo.setTextColor(AppUtils.getColorFromRes(R.color.color1189FF))
        }

        clickView(binding.layoutChoiceImage, { choiceImg() })
        clickView(binding.layoutChoiceVideo, { choiceVideo() })
        clickView(binding.layoutChoiceGraphicVideo, { choiceGraphicVideo() })

        // Highlight the option matching the current selection
        when(consultType) {
            // If consultType holds any other enum value, no option is highlighted and that value
            // is returned unchanged unless the user taps an option first.
            ConsultType.IMAGE_AND_TEXT -> choiceImg()
            ConsultType.VIDEO -> choiceVideo()
            ConsultType.TEXT_AND_VIDEO -> choiceGraphicVideo()
            else -> {}
        }

        // Reports whatever consultType holds at the moment of the tap.
        clickView(binding.tvBtn) {
            onChoiceSelected(consultType)
            dismiss()
        }
    }
}
