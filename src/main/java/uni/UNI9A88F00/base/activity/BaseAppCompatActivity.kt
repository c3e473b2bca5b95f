/*
 * Base activity that prepares the window before any layout exists. It asks for the last display
 * mode after sorting when that mode reaches 90 Hz, locks portrait orientation and applies the
 * status-bar style. It then sets the content from getFrameLayoutId and hands control to the
 * subclass through initView. It also owns one loading popup and shows or hides the soft keyboard
 * on each touch-down.
 */
package uni.UNI9A88F00.base.activity

import app.login.display.DisplayModeComparator
import app.ui.statusbar.StatusBarUtil
import app.util.AppUtils
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.LoadingPopupView
import java.util.Arrays
import uni.UNI9A88F00.R

abstract class BaseAppCompatActivity : AppCompatActivity() {

    protected abstract fun getFrameLayoutId(): Int

    protected var contentView: View? = null
        @JvmName("putContentView") set

    private var loadingPopup: BasePopupView? = null

    /**
     * Fixed to true, so the keyboard handling in dispatchTouchEvent is always active.
     */
    val hideKeyboardOnTouch: Boolean = true

    /**
     * 是否设置全屏
     */
    protected val immersive: Boolean = true

    fun showLoading(info: String? = null) {
        // Any earlier popup is dismissed first, so only one is tracked. The new popup ignores back
        // presses and outside touches, so it stays until dismissLoading or onDestroy.
        loadingPopup?.dismiss()
        val popupConfig = PopupInfo().apply {
            isDismissOnBackPressed = false
            isDismissOnTouchOutside = false
        }
        loadingPopup = LoadingPopupView(this, 0).apply {
            setTitle(info)
            popupInfo = popupConfig
            show()
        }
    }

    fun dismissLoading() {
        loadingPopup?.dismiss()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (hideKeyboardOnTouch && ev.action == MotionEvent.ACTION_DOWN) {// 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            (currentFocus as? EditText)?.let { view ->
                if (AppUtils.isTouchOutsideEditText(view, ev)) {
                    AppUtils.hideSoftKeyboard(view);
                } else {
                    AppUtils.showSoftKeyboard(view);//展示键盘
                }
            }
        }
        // The event is always passed on, so this keyboard handling never consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window?.apply {
                val displayMode = windowManager.defaultDisplay?.supportedModes
                if (displayMode?.isNotEmpty() == true) {
                    // The last mode after sorting with DisplayModeComparator is the one applied,
                    // and only if its refresh rate is at least 90.
                    Arrays.sort(
                        displayMode,
                        DisplayModeComparator
                    )
                    val maxRefreshRateMode = displayMode[displayMode.size - 1]
                    if (maxRefreshRateMode.refreshRate >= 90) {
                        val maxId = maxRefreshRateMode.modeId
                        // Writing attributes back is what applies the preferred mode to the
                        // window.
                        val attrs = attributes
                        attrs.preferredDisplayModeId = maxId
                        attributes = attrs
                        val tag = "DisplayMode"
                    } else {
                        val tag = "DisplayMode"
                    }
                }
            }
        }

        // Orientation is fixed before super.onCreate and before any content is set.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarStyle(this, 0, immersive)

        // root_view_container is set by id and leaves contentView null for BaseActivity to fill.
        // Any other nonzero id is inflated into contentView, and 0 sets no content.
        if (getFrameLayoutId() == R.layout.root_view_container) {
            setContentView(getFrameLayoutId())
        } else if (getFrameLayoutId() != 0) {
            contentView = layoutInflater.inflate(getFrameLayoutId(), null, false)
            setContentView(contentView)
        }
        // initView runs in every case, even when no layout was set.
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        loadingPopup?.dismiss()
        // Clearing the reference stops the destroyed activity, which is the popup's context, from
        // being held through this field.
        loadingPopup = null
        super.onDestroy()
    }

    /**
     * 在layout加载完成后初始化数据
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

}
