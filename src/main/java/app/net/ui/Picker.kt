/*
 * Three UI helpers built on popup and picker libraries. showImageViewer opens one image in a
 * viewer that animates from the tapped ImageView's window rectangle. showBottomPopup shows an
 * existing popup at the bottom through an XPopup.Builder that the caller can adjust.
 * showTimePickerDialog builds a wheel picker that starts at the current time, truncated to the
 * chosen pattern, and pins its dialog to the bottom at full width.
 */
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
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import java.util.Date
import java.util.ArrayList
import java.util.Calendar
import uni.UNI9A88F00.R

fun showImageViewer(openImageView: ImageView, imageUrl: Any?) {
    // Null or empty-string URLs open nothing; any other object is handed to the image loader as
    // is.
    if (imageUrl == null) {
        return
    }
    if (imageUrl is String && imageUrl.isEmpty()) {
        return
    }

    val context = openImageView.context
    // The viewer is built by its constructor rather than through XPopup.Builder, so this default
    // PopupInfo is assigned by hand before show.
    val universalConfiguration = PopupInfo() // 初始化配置
    val imageLoader = ImageViewerLoader()

    // 创建图片查看器
    val imageViewerPopupView = ImageViewerPopupView(context)

    // 初始化图片列表
    if (imageViewerPopupView.urls == null) {
        imageViewerPopupView.urls = ArrayList()
    }

    // 清空并添加单张图片
    imageViewerPopupView.urls.clear()
    imageViewerPopupView.urls.add(imageUrl)  // imageUrl 是 String 或其他对象

    // 设置源视图和当前显示的图片索引
    imageViewerPopupView.srcView = openImageView
    // Index 0 is the only entry, since the list was cleared before the single add.
    imageViewerPopupView.position = 0  // 显示集合中第一张图片

    // 获取 openImageView 的位置
    val location = IntArray(2)
    // These coordinates are relative to the window, so the rect below is in window space.
    openImageView.getLocationInWindow(location)

    // 源视图在窗口中的矩形区域（从右到左布局时按窗口宽度换算左边界）
    val rect = if (XPopupUtils.isLayoutRtl(imageViewerPopupView.context)) {
        // In RTL the left edge is measured from the app width: app width 1080, x 100 and view
        // width 200 give left -780 and right -580.
        val left = -(XPopupUtils.getAppWidth(imageViewerPopupView.context) - location[0] - openImageView.width)
        Rect(
            left,
            location[1],
            left + openImageView.width,
            location[1] + openImageView.height
        )
    } else {
        // Example: x 100, y 300 and size 200x150 give Rect(100, 300, 300, 450).
        Rect(
            location[0],
            location[1],
            location[0] + openImageView.width,
            location[1] + openImageView.height
        )
    }

    // 设置源视图区域和图片加载器
    imageViewerPopupView.rect = rect
    imageViewerPopupView.imageLoader = imageLoader

    imageViewerPopupView.popupInfo = universalConfiguration
    // 显示图片查看器
    imageViewerPopupView.show()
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
                                  popupAlignment: PopupPosition? = null,
                                  init: (XPopup.Builder.() -> Unit)? = null) {
    val universalConfiguration = XPopup.Builder(context)
    val popupInfo = universalConfiguration.popupInfo
    popupInfo.hasShadowBg = haveMaskLayer
    popupInfo.isRequestFocus = false
    // Position is set to Bottom before init runs, so init can still change it.
    popupInfo.popupPosition = PopupPosition.Bottom
    if (popupView != null){
        // Without a popupView, the builder's own atView value is left untouched.
        popupInfo.atView = popupView
    }
    //使用回调
    init?.invoke(universalConfiguration)
    // asCustom hands the configured PopupInfo to this popup, so init must run before this call.
    universalConfiguration.asCustom(this)
    this.show()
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
    block: (Date) -> Unit
    ) {
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance().apply { set(1900, 1, 1, 0, 0, 0) }   //设置起始时间
    val endDate = Calendar.getInstance().apply{ set(Calendar.getInstance().get(Calendar.YEAR) + 10, 2, 1, 0, 0, 0) }  //设置截至时间

    // Truncates the current time to the pattern's precision: 14:37:52 becomes 00:00:00 for YMD,
    // 14:00:00 for YMDH and 14:37:00 for YMDHM. Any other pattern keeps the current time.
    if (pickerType == DatePattern.YMD) selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
    if (pickerType == DatePattern.YMDH) selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.HOUR_OF_DAY), 0, 0)
    if (pickerType == DatePattern.YMDHM) selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), 0)

    // setType takes the pattern's booleans to choose which wheels appear. A given minDate replaces
    // the 1900 start, and the range ends ten years after the current year.
    val timePickerService: TimePickerView = TimePickerBuilder(this, DateSelectListener(block))
        .setLineSpacingMultiplier(2.2f)
        .setTextColorCenter(AppUtils.getColorFromRes(R.color.color333333))
        .setTextColorOut(AppUtils.getColorFromRes(R.color.color333333))
        .setType(pickerType.booleans)
        .setRangDate(minDate ?: startDate, endDate)
        .setDate(selectedDate)
        .isDialog(true) //是否显示为对话框样式
        .build()

    // 对话框内容贴底、铺满宽度
    val params = FrameLayout.LayoutParams(-1, -2, 80)
    val dialogContainerLayout: ViewGroup = timePickerService.dialogContainerLayout
    dialogContainerLayout.layoutParams = params
    val dialog: Dialog = timePickerService.dialog
    val window: Window? = dialog.window
    // Without a window, the width and animation settings below are skipped.
    if (window != null) {
        val attributes = window.attributes
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // The dialog takes the full display width in pixels, for example 1080 on a 1080-pixel-wide
        // display.
        attributes.width = metrics.widthPixels
        window.attributes = attributes
        window.setWindowAnimations(R.style.WindowBottomAnimation)
        window.setGravity(80)
    }

    timePickerService.show()
}
