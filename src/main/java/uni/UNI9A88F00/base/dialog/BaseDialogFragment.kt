/*
 * Base dialog fragment. It takes its content from layoutId when the superclass gives no view, and
 * in onStart sizes and styles the window from overridable getters. show resets the framework's
 * dismissed and shown flags by reflection and then adds or re-shows the fragment with a
 * state-loss-tolerant commit. At most one loading popup is kept in popupView; it is dismissed
 * whenever the view or the fragment is destroyed. Subclasses supply layoutId and onViewReady.
 */
package uni.UNI9A88F00.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import app.util.AppUtils
import app.util.getScreenHeight
import com.lxj.xpopup.core.PopupInfo

@Suppress("UNUSED")
abstract class BaseDialogFragment : DialogFragment() {

    protected var popupView: BasePopupView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 初始化view
        val baseRootView = super.onCreateView(inflater, container, savedInstanceState)
        return if (baseRootView == null) {
            // A layoutId of 0 returns null, so the dialog then has no content view.
            if (layoutId == 0) return baseRootView
            inflater.inflate(layoutId, container, false)
        } else {
            baseRootView
        }
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then no window styling is
        // applied.
        if (dialog == null) return
        dialog!!.window?.also { window ->
            window.attributes?.also { params ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
				params.dimAmount = getDimAmount()
                params.width = getWidth()
				//高度各个页面不同,传入高度-1,使用全屏高度
				if (getHeight() == -1) {
					//控制状态栏的高度
					params.height = requireContext().getScreenHeight() - AppUtils.getStatusBarHeight(requireContext())
				} else {
					params.height = getHeight()
				}
                params.gravity = getGravity()
                params.windowAnimations = getAnimationStyle()
                // The attributes are assigned back so the window applies the changed values.
                window.attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.also {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
        // Runs after cancel-on-touch-outside is set, so subclasses can override that in
        // onViewReady.
        onViewReady(view, savedInstanceState)
    }

    override fun dismiss() {
        // 仅在已添加时关闭，允许状态丢失
        if (!isAdded) return
        super.dismissAllowingStateLoss()
    }

    /**
     * 安全弹出DialogFragment 避免重复add问题
     */
    open fun showSafely(manager: FragmentManager?) {
        // A null manager throws NullPointerException when the fragment is not yet added, visible
        // or being removed.
        if (!isAdded && !isVisible && !isRemoving) {
            show(manager!!, tag)
        }
    }

    override fun onDestroyView() {
        popupView?.dismiss()
        popupView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        popupView?.dismiss()
        popupView = null
        super.onDestroy()
    }

    /** Shows with no tag; with no manager (no activity found) nothing is shown. */
    fun show(manager: FragmentManager?) {
        manager?.let { show(it, null) }
    }

    /**
     * 重写show函数
     */
    override fun show(manager: FragmentManager, tag: String?) {
        //通过反射重置 mDismissed 和 mShownByMe 状态
        try {
            // Fields are looked up on the framework dialog fragment class; any failure is
            // ignored and the transaction below still runs.
            val dismissField = DialogFragment::class.java.getDeclaredField("mDismissed")
            val shownField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            dismissField.isAccessible = true
            shownField.isAccessible = true
            dismissField.setBoolean(this, false)
            shownField.setBoolean(this, true)
        } catch (e: Exception) {
        }
        val ft = manager.beginTransaction()
        //已添加则直接显示，否则先移除再添加
        if (isAdded) {
            ft.show(this)
        } else {
            ft.remove(this).add(this, tag)
        }
        // Lets the show go ahead after the activity has saved its state instead of throwing.
        ft.commitAllowingStateLoss()
    }

    /**
	 * 加载框显示位置
	 */
	protected open fun getGravity(): Int {
		return Gravity.CENTER
	}

	/**
	 * 动画
	 */
	protected open fun getAnimationStyle(): Int {
		return 0
	}

	/**
	 * 宽度
	 */
	protected open fun getWidth(): Int {
		return ViewGroup.LayoutParams.MATCH_PARENT
	}

	/**
	 * 高度
	 */
	protected open fun getHeight(): Int {
		return ViewGroup.LayoutParams.WRAP_CONTENT
	}

	/**
	 * 灰暗0~1，1代表全暗
	 */
	protected open fun getDimAmount(): Float {
		return 0.5f
	}

	/**显示加载框*/
	fun showLoading(text: String? = null) {
		val popInfo = PopupInfo()
		// The loading popup cannot be closed by the back key or by an outside touch; only
		// dismissPopup or the destroy callbacks close it.
		popInfo.isDismissOnBackPressed = false
		popInfo.isDismissOnTouchOutside = false
		// Each call dismisses and replaces popupView, so dismissPopup and the destroy callbacks act
		// on the latest loading popup.
		popupView?.dismiss()
		// requireContext throws IllegalStateException when the fragment is not attached.
		popupView = LoadingPopupView(requireContext(), 0).apply {
			setTitle(text)
		this.popupInfo = popInfo
		this.show()
		}
	}

	/**dismiss loading弹框*/
	fun dismissPopup(){
		// Keeps the reference, so onDestroyView and onDestroy dismiss the same popup again.
		popupView?.dismiss()
	}

	/** 数据加载前显示加载框 */
	fun initViewState() = showLoading()

	fun showPopup() = showLoading()

    @get:LayoutRes
    abstract val layoutId: Int
    protected abstract fun onViewReady(view: View, savedInstanceState: Bundle?)
}
