package app.net.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import app.net.ImageViewerLoader
import app.util.AppUtils
import app.util2.DatePattern
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import java.util.ArrayList
import java.util.Calendar
import uni.UNI9A88F00.R

fun showImageViewer(openImageView: ImageView, imageUrl: Any?) {
    // Null or an empty string shows nothing; other non-string values go through.
    if (imageUrl == null) {
        return
    }
    if (imageUrl is String && imageUrl.isEmpty()) {
        return
    }

    val context = openImageView.context
    val universalConfiguration = OooOO0.OooOOO0.OooO0O0.OooOO0o.OooOo00() // 初始化配置
    val imageLoader = ImageViewerLoader()

    // 创建图片查看器
    val imageViewerPopupView = ImageViewerPopupView(context)

    // 初始化图片列表
    if (imageViewerPopupView.Oooo000_2 == null) {
        // Created only if absent, so the clear and add below never hit null.
        imageViewerPopupView.Oooo000_2 = ArrayList()
    }

    // 清空并添加单张图片
    imageViewerPopupView.Oooo000_2.clear()
    // The list always holds exactly this one item, so index 0 below is the only valid index.
    imageViewerPopupView.Oooo000_2.add(imageUrl)  // imageUrl 是 String 或其他对象

    // 设置源视图和当前显示的图片索引
    imageViewerPopupView.Oooo0O0 = openImageView
    imageViewerPopupView.Oooo00o = 0  // 显示集合中第一张图片

    // 获取 openImageView 的位置
    val location = IntArray(2)
    openImageView.getLocationInWindow(location)

    // 源视图在窗口中的矩形区域（从右到左布局时按窗口宽度换算左边界）
    val rect = if (OooOO0.OooOOO0.OooO0O0.OooOOo0.Oooo000.OooOo0O(imageViewerPopupView.context)) {
        // left = -(W - x - width). For example, W 1080, x 100 and width 200 give left -780 and
        // right -580.
        val left = -(OooOO0.OooOOO0.OooO0O0.OooOOo0.Oooo000.OooOo00(imageViewerPopupView.context) - location[0] - openImageView.width)
        Rect(
            left,
            location[1],
            left + openImageView.width,
            location[1] + openImageView.height
        )
    } else {
        // These are the view's own bounds in the window. For example, x 100, y 300 and a 200×150
        // view give (100, 300, 300, 450).
        Rect(
            location[0],
            location[1],
            location[0] + openImageView.width,
            location[1] + openImageView.height
        )
    }

    // 设置源视图区域和图片加载器
    imageViewerPopupView.Oooo0 = rect
    imageViewerPopupView.Oooo00O = imageLoader

    imageViewerPopupView.OooO0o0 = universalConfiguration
    // 显示图片查看器
    imageViewerPopupView.OooOoo()
}

/**
 * 在屏幕底部显示弹窗
 *
 * @param this 弹窗视图
 * @param haveMaskLayer 是否有遮罩层
 * @param popupAlignment 弹窗对齐方式（未使用，位置固定为底部）
 * @param init 初始化配置
 */
fun BasePopupView.showBottomPopup(haveMaskLayer: Boolean = true,
                                  popupView: View? = null,
                                  popupAlignment: OooOO0.OooOOO0.OooO0O0.OooOOOO.OooO0OO? = null,
                                  init: (OooOO0.OooOOO0.OooO0O0.OooOO0_2.OooO00o.() -> Unit)? = null) {
    val universalConfiguration = OooOO0.OooOOO0.OooO0O0.OooOO0_2.OooO00o(context)
    val popupInfo = universalConfiguration.OooO00o
    popupInfo.OooO0OO = haveMaskLayer
    popupInfo.OooOO0 = false
    // Position is always Bottom, which is why popupAlignment has no effect.
    popupInfo.OooO0oo = OooOO0.OooOOO0.OooO0O0.OooOOO0.OooO0OO.Bottom
    if (popupView != null){
        // A null popupView keeps whatever the configuration already holds.
        popupInfo.OooO0o0 = popupView
    }
    //使用回调
    init?.invoke(universalConfiguration)
    universalConfiguration.OooO00o(this)
    this.OooOoo()
}


/**
 * 自定义年月日选择器
 *
 * @param [pickerType] 滚轮设置显示样式
 * @param [minDate] 设置日期选择的最小值，为空时从 1900 年开始
 * @param [maxDate] 未使用，截止时间固定为十年后
 * @param [block] 选择时间后的回调
 */
fun Context.showTimePickerDialog(
    pickerType: DatePattern,
    minDate: Calendar? = null,
    maxDate: Calendar? = null,
    block: (Any?) -> Unit
    ) {
    val selectedDate = Calendar.getInstance()
    // Calendar months are zero-based, so this is 1 February 1900. Milliseconds keep the current
    // value.
    val startDate = Calendar.getInstance().apply { set(1900, 1, 1, 0, 0, 0) }   //设置起始时间
    // Month 2 is March, so for current year Y the end is 1 March of Y + 10.
    val endDate = Calendar.getInstance().apply{ set(Calendar.getInstance().get(Calendar.YEAR) + 10, 2, 1, 0, 0, 0) }  //设置截至时间

    // Truncates now to the pattern's precision. Other patterns keep the full current time, and
    // milliseconds are never cleared.
    if (pickerType == DatePattern.YMD) selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
    if (pickerType == DatePattern.YMDH) selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.HOUR_OF_DAY), 0, 0)
    if (pickerType == DatePattern.YMDHM) selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), 0)

    val pickerOptions = OooOO0.OooO0O0.OooO00o.OooOO0O.OooO00o(2)
    pickerOptions.OooO0oo = this
    pickerOptions.OooO00o = DateSelectListener(block)
    pickerOptions.OooOO0O = 2.2f
    pickerOptions.OooOO0_4 = AppUtils.getColorFromRes(R.color.color333333)
    pickerOptions.OooO = AppUtils.getColorFromRes(R.color.color333333)
    pickerOptions.OooO0O0_3 = pickerType.booleans
    // minDate is used when given. maxDate is never read, so the end is always endDate.
    pickerOptions.OooO0Oo = minDate ?: startDate
    pickerOptions.OooO0o0 = endDate
    pickerOptions.OooO0OO_3 = selectedDate
    pickerOptions.OooOO0o = true //是否显示为对话框样式
    val timePickerService: OooOO0.OooO0O0.OooO00o.OooOOO.OooO0O0 = OooOO0.OooO0O0.OooO00o.OooOOO.OooO_2(pickerOptions)

    // 对话框内容贴底、铺满宽度
    val params = FrameLayout.LayoutParams(-1, -2, 80)
    val dialogContainerLayout: ViewGroup = timePickerService.OooO0o_3
    dialogContainerLayout.layoutParams = params
    val dialog: Dialog = timePickerService.OooOOO
    val window: Window? = dialog.window
    // Without a window, the full-width sizing, animation and gravity are all skipped.
    if (window != null) {
        val attributes = window.attributes
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        attributes.width = metrics.widthPixels
        window.attributes = attributes
        window.setWindowAnimations(R.style.WindowBottomAnimation)
        window.setGravity(80)
    }

    if (timePickerService.OooO.OooOO0o) {
        timePickerService.OooOOO?.show()
    } else if (!timePickerService.OooO0OO()) {
        timePickerService.OooOOO0 = true
        timePickerService.OooO.OooO0oO.addView(timePickerService.OooO0oO)
        timePickerService.OooO0o_3.startAnimation(timePickerService.OooOO0o)
        timePickerService.OooO0oO.requestFocus()
    }
}
