/*
 * Kotlin extensions and Java-callable wrappers for click debouncing, visibility, toasts, text
 * spans, small view builders and API responses. Debouncing keeps the last click time and the
 * interval in view tags that isFastClick reads. Toasts go through ShowToastAction, using the
 * shared lastToastText and currentToast. Most later functions are aliases of click,
 * clickWithTrigger, show or showToast.
 */
@file:JvmName("ViewExtKt")

package app.net.ui

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.gallery.view.setViewSize
import app.util.dpToPx
import app.util.getColorFromRes
import app.util.throwError
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.ApiResponse

/**
 * 带点击间隔判断的点击事件
 */
fun <T : View> T.click(block: (View) -> Unit) {
    // No interval tag is set here, so unless clickWithTrigger stored one, isFastClick compares
    // against -1 and every click passes.
    setOnClickListener(DebouncedClickListener(this, block))
}

fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 点击事件触发器
 * @param interval 触发时间间隔 默认600
 */
fun View.clickWithTrigger(interval: Long = 600, click: (View) -> Unit) {
    // The interval lives in a tag so isFastClick can read it later; calling again overwrites it.
    setTag(R.id.click_interval_time, interval)
    //点击事件统一处理
    setOnClickListener(DebouncedClickListener2(this, click))
}

/**
 * 判断文本是否为空
 *
 * @return 当前文本是否为空
 */
fun TextView.isTextEmpty(): Boolean {
    return text.isNullOrEmpty()
}

inline fun <T> ApiResponse<T>.toResult(): T {
  if (isSuccessful) {
    return data
  } else {
    throwError(msg)
  }
}

/**
 * Text of the last shown toast, compared by ShowToastAction to cancel repeats.
 */
@JvmField
var lastToastText: CharSequence? = null

@JvmField
var currentToast: Toast? = null

fun showToast(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    // Dropping null or empty text here is what keeps the non-null assertion in ShowToastAction
    // from throwing.
    if (TextUtils.isEmpty(text)) return
    val block = ShowToastAction(text, duration)
    // Any failure while building or showing the toast is printed and swallowed.
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * 距上次点击已超过设定间隔时返回true，并记录本次点击时间
 */
inline fun View.isFastClick(): Boolean {
    // With a 600 ms interval, a click at 1500 after one at 1000 gives 500 < 600, so it returns
    // false. The time is still recorded, so a click at 2050 is measured from 1500 and passes. A
    // first click compares with 0.
    val currentTime: Long = System.currentTimeMillis()
    val lastClickTime: Long = (getTag(R.id.click_time) as Long?) ?: 0L
    val intervalTime: Long = (getTag(R.id.click_interval_time) as Long?) ?: -1L

    return (currentTime - lastClickTime >= intervalTime).also {
        setTag(R.id.click_time, currentTime)
    }
}

/**
 * 构建一条水平分割线
 */
fun ViewGroup.buildHorizontalLien(@ColorInt color:Int = getColorFromRes(R.color.colorEEEEEE)): View {
    // Inflated without a parent, so setViewSize supplies layout params; the color goes on the
    // inner v_lien view.
    return LayoutInflater.from(this.context)
        .inflate(R.layout.layout_horizontal_lien, null).also {
            it.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.findViewById<View>(R.id.v_lien).setBackgroundColor(color)
        }

}


fun Context.buildToolbarRightText(
    str: CharSequence,
    @ColorRes textColor: Int = R.color.color1189FF,
    action: ((View) -> Unit)? = null
): TextView {
    // Padded 8 dp on each side and vertically centered. The listener is set only for a non-null
    // action and is not debounced.
    return TextView(this).also {
        it.setViewSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        it.setPadding(dpToPx(8), 0, dpToPx(8), 0)
        it.gravity = Gravity.CENTER_VERTICAL
        it.text = str
        it.setTextColor(ContextCompat.getColor(it.context, textColor))
        action?.let { action -> it.setOnClickListener(LambdaClickListener(action)) }
    }
}

fun CharSequence.toSpannable(): SpannableString {
    // An existing SpannableString is reused, so later span setters modify it in place.
    return this as? SpannableString ?: SpannableString(this)
}

//对指定的文字进行着色
fun CharSequence.setColor(
    @ColorInt color: Int,
    start: Int = -1,
    end: Int = -1
): SpannableString {
    // A -1 start or end means the whole text: "abc".setColor(c) colors 0 to 3.
    return toSpannable().apply {
        setSpan(
            ForegroundColorSpan(color),
            if (start == -1) 0 else start,
            if (end == -1) this@setColor.length else end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

//设置大小
fun CharSequence.setSize(
    size: Int,
    start: Int = -1,
    end: Int = -1
): SpannableString {
    return toSpannable().apply {
        setSpan(
            AbsoluteSizeSpan(
                (size * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
            ),
            if (start == -1) 0 else start,
            if (end == -1) this@setSize.length else end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/** toSpannable() read as a property */
val CharSequence.toSpannable: SpannableString get() = toSpannable()

//整段文字着色
fun CharSequence.setColorOrDefault(@ColorInt color: Int): SpannableString = setColor(color)

fun View.setVisible(visible: Boolean) = show(visible)

@JvmName("setVisibleTo")
fun setVisible(view: View, visible: Boolean) = view.show(visible)

var View.visible: Boolean
    /**
     * True only for VISIBLE; INVISIBLE and GONE both read false, and setting false gives GONE.
     */
    @JvmName("isVisibleOf") get() = visibility == View.VISIBLE
    @JvmName("setVisibleOf") set(value) = show(value)

/**
 * 点击事件（防重复点击的点击处理同 click）
 */
fun View.clickView(action: (View) -> Unit) = click(action)

@JvmName("clickViewOf")
fun clickView(view: View, action: (View) -> Unit) = view.click(action)

fun View.setOnClick(action: (View) -> Unit) = click(action)

fun View.clickNoRepeat(action: (View) -> Unit) = clickWithTrigger(click = action)

fun View.setOnDebounceClick(interval: Long = 600, click: (View) -> Unit) = clickWithTrigger(interval, click)

@JvmOverloads
fun showToastDefault(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) = showToast(text, duration)

@JvmName("showToastDefaultOf")
fun CharSequence?.showToastDefault() = showToast(this)

@JvmName("showToastOf")
fun CharSequence?.showToast() = showToast(this)

fun CharSequence?.toast() = showToast(this)

fun showTipsFailure(text: CharSequence?) = showToast(text)

/** 成功时返回 data，失败时抛出 msg */
inline fun <T> ApiResponse<T>.unwrapResult(): T = toResult()
