/*
 * Base for attach-style popups that gives each popup its own coroutine scope, which is cancelled
 * when the popup is dismissed. On each touch-down it shows or hides the soft keyboard depending on
 * whether the touch lands on the focused EditText. Subclasses set up their views by overriding
 * initViews, which runs right after the parent's onCreate.
 */
package uni.UNI9A88F00.base.popup

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.util.AppUtils
import com.lxj.xpopup.core.AttachPopupView
import kotlinx.coroutines.cancel

/**
 * 基础AttachPopupView
 * 提供统一的生命周期管理和通用功能
 */
abstract class BaseAttachPopupView(context: Context) : AttachPopupView(context) {
    
    // 协程作用域，自动管理生命周期
    val mainScope = AppUtils.newDefaultScope()
    
    // 取消协程作用域
    override fun onDismiss() {
        // Once cancelled, coroutines launched in mainScope are cancelled at once, so work started
        // after dismissal never runs.
        mainScope.cancel()
    }
    
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 点击外部隐藏软键盘
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = findFocus()
            if (view is EditText) {
                // This applies only to ACTION_DOWN and only when the focused view is an EditText:
                // a touch outside it hides the keyboard, and a touch inside it shows the keyboard.
                if (AppUtils.isTouchOutsideEditText(view, ev)) {
                    AppUtils.hideSoftKeyboard(view)
                } else {
                    AppUtils.showSoftKeyboard(view)
                }
            }
        }
        // The event always goes on to the parent, so the keyboard handling never consumes a touch.
        return super.dispatchTouchEvent(ev)
    }
    
    override fun onCreate() {
        super.onCreate()
        // initViews runs after the parent's creation step, so overrides run at that point.
        initViews()
    }

    /** 弹窗创建时初始化视图 */
    open fun initViews() {
    }

    /**
     * 获取根视图
     */
    fun getBaseRootView(): View {
        return popupImplView
    }
}
