/*
 * Shows a centred confirmation dialog whose title, message, two buttons and cancel behaviour all
 * come from one immutable Builder. Callers can call Builder.show, which creates a fresh dialog, or
 * keep one dialog and pass settings through setConfig before each showDialog. Both paths store the
 * result of resolved(), which folds the alias fields into the fields that onViewReady reads.
 * onViewReady copies each setting onto the bound views, and onDismiss passes the dismissal on to
 * the Builder's listener. The builder must be set before the view is created, or none of its
 * settings reach the views.
 */
package uni.UNI9A88F00.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.net.ui.clickView
import app.util.getColorFromRes
import app.util.getScreenHeight
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.databinding.DialogCommonUseBinding

class CommonUseDialog : BaseDialogFragment() {
    private var binding: DialogCommonUseBinding? = null
    override val layoutId: Int = R.layout.dialog_common_use//底层布局

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding = DialogCommonUseBinding.bind(view)
        // Caps the message at 60% of the screen height, so long text can't grow past it; for
        // example, a 2000 px screen gives a 1200 px limit.
        binding?.tvText?.maxHeight = (requireContext().getScreenHeight() * 0.6F).toInt()
        binding?.run {
            // With no builder set, this whole block is skipped: the layout keeps its own defaults,
            // and no click handlers or cancel flags are installed.
            builder?.let {
                //拦截卡片上的点击，避免触发外部取消
                cardView.clickView {}
                //外部点击消失
                if (it.isExternalCancel) {
                    //可以手动取消
                    frameLayout.clickView {
                        dismiss()
                    }
                }
                // One flag controls both back-button cancel and outside-touch cancel; if a
                // cancelable value was given, resolved() has already put it here.
                val isCanceledOnTouchOutside = it.isExternalCancel
                //点击屏幕传统card外是否隐藏
                dialog?.setCancelable(isCanceledOnTouchOutside)
                dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
                tvTitle.isVisible = it.showTitle
                //标题文字大小
                tvTitle.textSize = it.titleFontSize
                //标题文字颜色
                tvTitle.setTextColor(it.titleTextColor)
                //标题文字
                tvTitle.text = it.title

                //文字格式
                tvText.gravity = it.textGravity
                //文字大小
                tvText.textSize = it.textFontSize
                //文字
                tvText.text = it.text
                //响应超链接
                tvText.movementMethod = LinkMovementMethod.getInstance()
                // The text colour is always applied; -1 is Color.WHITE as a ColorInt.
                tvText.setTextColor(it.textColor)
                //左侧按钮文字
                tvLeftBtn.text = it.leftBtnText
                //左侧按钮颜色
                tvLeftBtn.setTextColor(it.leftBtnTextColor)
                //左侧按钮文字大小
                tvLeftBtn.textSize = it.leftBtnTextFontSize

                // The divider vBtnLien is hidden when either button is hidden, so a lone remaining
                // button has no separator beside it.
                if (it.hideLeftBtn) {
                    tvLeftBtn.isGone = true
                    vBtnLien.isGone = true
                }
                // Here -1 means unset, but Color.WHITE is also -1, so the default white, or any
                // explicit white, is skipped and the button keeps the background from the layout.
                it.leftBtnBackgroundColor.takeIf { c -> c != -1 }?.let { c ->
                    tvLeftBtn.setBackgroundColor(
                        c
                    )
                }
                // Here -1 likewise means no drawable; a resource that is given is applied after
                // the colour and replaces it.
                it.leftBtnBackgroundResource
                    .takeIf { c -> c != -1 }
                    ?.let(tvLeftBtn::setBackgroundResource)
                // The caller's listener runs first, and then the left button always closes the
                // dialog.
                tvLeftBtn.clickView { v ->
                    it.leftBtnClickListener?.onClick(v)
                    dismiss()
                }
                tvRightBtn.text = it.rightBtnText
                tvRightBtn.setTextColor(it.rightBtnTextColor)
                tvRightBtn.textSize = it.rightBtnTextFontSize
                if (it.hideRightBtn) {
                    vBtnLien.isGone = true
                    tvRightBtn.isGone = true
                }
                //右侧按钮背景颜色
                it.rightBtnBackgroundColor.takeIf { c -> c != -1 }?.let { c ->
                    tvRightBtn.setBackgroundColor(
                        c
                    )
                }
                it.rightBtnBackgroundResource
                    .takeIf { c -> c != -1 }
                    ?.let(tvRightBtn::setBackgroundResource)
                tvRightBtn.clickView { v ->
                    it.rightBtnClickListener?.onClick(v)
                    // When rightBtnAutoDismiss is false, the dialog stays open and the listener
                    // decides what happens next.
                    if (it.rightBtnAutoDismiss) dismiss()
                }
            }
        }
    }

    //取消监听
    override fun onDismiss(dialog: DialogInterface) {
        // The caller's listener is told before the base class handles the dismissal; with no
        // builder set, nothing is passed on.
        builder?.onDismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    /**
     * Set only by setConfig or Builder.show, and each time to a resolved copy.
     */
    private var builder: Builder? = null

    /** A dialog made once and shown again and again (the waiting room's): its settings, then [showDialog]. */
    fun setConfig(config: Builder) {
        // Stores a resolved copy so the aliases are folded in; call it before showDialog so the
        // new settings reach the views when they are bound.
        builder = config.resolved()
    }

    fun showDialog(manager: FragmentManager?) = showSafely(manager)

    /**
     * Config only fills the content alias; resolved() moves content into text when text is null.
     */
    companion object {
        /** The settings [setConfig] takes, with the dialog's text as [content]. */
        fun Config(content: CharSequence?) = Builder(content = content)
    }

    /**
     * The screen behind the dialog is dimmed by half, and the window fills the screen in both
     * directions, centred, so the layout sizes the card.
     */
    override fun getDimAmount(): Float {
        return 0.5F
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getAnimationStyle(): Int {
        return R.style.WindowScaleAnimation
    }

    /**
     * Every setting has a default, so callers name only what they change. resolved() builds a copy
     * and leaves the original unchanged. For example, with text and content null and message "Hi",
     * text becomes "Hi". singleButton true forces hideLeftBtn, and cancelable false overrides an
     * isExternalCancel of true. The right listener falls back through rightClickListener,
     * confirmListener, clickListener and onClickListener, in that order.
     */
    data class Builder(
        //外部取消
        val isExternalCancel: Boolean = true,
        //标题显示隐藏
        val showTitle: Boolean = true,
        //显示的标题
        val title: CharSequence = "温馨提示",
        //标题大小
        val titleFontSize: Float = 18f,
        //标题文字颜色
        @ColorInt val titleTextColor: Int = getColorFromRes(R.color.color333333),
        //弹窗展示的文字
        val text: CharSequence? = null,
        //文字样式设置
        val textGravity: Int = Gravity.CENTER,
        //文字大小
        val textFontSize: Float = 16f,
        @ColorInt
        val textColor: Int = getColorFromRes(R.color.color333333),
        //是否隐藏左边按钮
        val hideLeftBtn: Boolean = false,
        //左边按钮的文字
        val leftBtnText: CharSequence = "取消",
        //左边按钮文字颜色
        @ColorInt val leftBtnTextColor: Int = getColorFromRes(R.color.color999999),
        //左边按钮背景颜色
        @ColorInt val leftBtnBackgroundColor: Int = Color.WHITE,
        //左边按钮背景资源id
        @DrawableRes val leftBtnBackgroundResource: Int = -1,
        //左边按钮文字大小
        val leftBtnTextFontSize: Float = 16f,
        //左边按钮点击事件
        val leftBtnClickListener: View.OnClickListener? = null,
        //是否隐藏右边按钮
        val hideRightBtn: Boolean = false,
        //右边按钮文字
        val rightBtnText: CharSequence = "确定",
        //右边按钮文字颜色
        @ColorInt val rightBtnTextColor: Int = getColorFromRes(R.color.color1189FF),
        //右边按钮背景颜色
        @ColorInt val rightBtnBackgroundColor: Int = Color.WHITE,
        //右边按钮背景资源id
        @DrawableRes val rightBtnBackgroundResource: Int = -1,
        //右边按钮文字大小
        val rightBtnTextFontSize: Float = 16f,
        val rightBtnClickListener: View.OnClickListener? = null,
        val onDismissListener: DialogInterface.OnDismissListener? = null,
        // Other names callers give the same options: the message, one button only, cancelable,
        // and the right (confirm) button's listener.
        val content: CharSequence? = null,
        val textContent: CharSequence? = null,
        val centerMessage: CharSequence? = null,
        val messageText: CharSequence? = null,
        val message: CharSequence? = null,
        val singleButton: Boolean = false,
        val cancelable: Boolean? = null,
        val rightClickListener: View.OnClickListener? = null,
        val confirmListener: View.OnClickListener? = null,
        val clickListener: View.OnClickListener? = null,
        val onClickListener: View.OnClickListener? = null,
        // false keeps the dialog open after the right button (its listener closes the screen).
        val rightBtnAutoDismiss: Boolean = true,
    ) {
        //展示弹窗
        fun show(manager: FragmentManager?) {
            // A null manager makes show return without creating a dialog.
            manager ?: return
            val commonUseDialog = CommonUseDialog()
            // Builder is nested in CommonUseDialog, so it can set the private field; onViewReady
            // reads the field later, when the view is bound.
            commonUseDialog.builder = resolved()
            commonUseDialog.showSafely(manager)
        }

        /** These settings with the other names callers give folded into the ones the dialog reads. */
        fun resolved() = copy(
            text = text ?: content ?: textContent ?: centerMessage ?: messageText ?: message,
            hideLeftBtn = hideLeftBtn || singleButton,
            isExternalCancel = cancelable ?: isExternalCancel,
            rightBtnClickListener = rightBtnClickListener ?: rightClickListener ?: confirmListener
                ?: clickListener ?: onClickListener
        )
    }
}
