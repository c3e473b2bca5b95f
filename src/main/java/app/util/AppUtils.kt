/*
 * Object facade over the app.util helpers, for Java callers and for code written as AppUtils
 * calls. Most members forward straight to those functions. The rest add small UI tasks: opening
 * screens from a Fragment or any Context, empty-state and countdown builders, a one-button message
 * dialog, request observation, keyboard show and hide, and a hit test for an EditText. The object
 * holds no fields.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.net.ui.ButtonCountdownTimer
import app.ui.state.createMultiTypeLayout
import app.ui.state.loadDefaultLayout
import com.dorvovio.library.MultiTypeLayout
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.dialog.CommonUseDialog
import util.storage.GsonHolder

/**
 * App-wide helpers; the top-level functions of this package do the same work for callers that
 * import them directly.
 */
object AppUtils {

    /**
     * The package qualifier is needed: an unqualified call inside this object would resolve to
     * this member and recurse forever.
     */
    @ColorInt
    fun getColorFromRes(@ColorRes id: Int): Int = app.util.getColorFromRes(id)

    /**
     * Second name for the same colour lookup, qualified for the same reason.
     */
    @ColorInt
    fun getColor(@ColorRes id: Int): Int = app.util.getColorFromRes(id)

    /**
     * Qualified so the call reaches the top-level dpToPx rather than this member.
     */
    fun dpToPx(dp: Int): Int = app.util.dpToPx(dp)

    /**
     * Short alias of dpToPx.
     */
    fun dp(dp: Int): Int = app.util.dpToPx(dp)

    /**
     * Null when the context's wrapper chain holds no FragmentActivity.
     */
    fun findActivity(context: Context): FragmentActivity? = context.findActivity()

    /**
     * Uses a new SimpleDateFormat per call, in the default locale and time zone; for example, 0L
     * with pattern yyyy gives 1970 at UTC but 1969 in zones west of it.
     */
    fun formatDate(millis: Long, pattern: String): String = millis.formatDate(pattern)

    fun apiErrorMessage(t: Throwable): String = t.apiErrorMessage()

    /**
     * Null and empty both become a single dash; whitespace-only text is returned unchanged.
     */
    fun emptyToDash(text: String?): String = if (text.isNullOrEmpty()) "-" else text

    /** 逗号分隔的诊断拆成列表 */
    fun fromData(text: String?): List<String> =
        text?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()

    /**
     * Null or empty input gives null without touching Gson; malformed JSON still reaches Gson,
     * which throws.
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrEmpty()) null else GsonHolder.getInstance().gson.fromJson(json, clazz)

    /**
     * Reads the whole file into memory; a missing or unreadable file throws.
     */
    fun readFileBytes(path: String): ByteArray = File(path).readBytes()

    /**
     * Each call returns a new MainScope on the main dispatcher; nothing here cancels it, so the
     * caller owns its lifetime.
     */
    fun newDefaultScope(): CoroutineScope = MainScope()

    /**
     * A resource id of 0 means the platform has no status_bar_height dimen, and then the height is
     * reported as 0 instead of failing.
     */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** 从 Activity 或 Fragment 打开页面 */
    fun startActivity(from: Any, cls: KClass<out Activity>) {
        // Fragment gets its own branch because a Fragment is not a Context; any other type of from
        // matches neither branch and opens nothing.
        when (from) {
            is Fragment -> from.startActivity(Intent(from.requireContext(), cls.java))
            is Context -> from.startActivity(Intent(from, cls.java).apply {
                // Starting an activity from a non-Activity context, such as the application or a
                // service, needs NEW_TASK, or the platform throws.
                if (from !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * Alias of startActivity with the same Fragment and Context handling.
     */
    fun navigateTo(from: Any, cls: KClass<out Activity>) = startActivity(from, cls)

    /** 标题栏右侧加一个视图；不是 BaseActivity 时不加 */
    fun addViewToActivity(activity: Activity, view: View) {
        (activity as? BaseActivity)?.addToolbarRightView(
            view,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Forwards to the extension in app.ui.state.
     */
    fun loadDefaultLayout(layout: MultiTypeLayout, context: Context) = layout.loadDefaultLayout(context)

    /** 图片 + 文字的空状态页 */
    fun createImageTextLayout(
        context: Context,
        @DrawableRes img: Int,
        ratio: String = "396:324",
        bias: Float = 0.4f,
        text: String? = "",
        @ColorInt textColor: Int = getColorFromRes(uni.UNI9A88F00.R.color.color333333),
        textSize: Float = 14f
    ): View = context.createMultiTypeLayout(img, ratio, if (bias == 0f) 0.4f else bias, text, textColor,
        if (textSize == 0f) 14f else textSize)

    /** 验证码按钮倒计时：计时中显示剩余秒数并不可点，结束后恢复 */
    fun createCountDownTimer(
        activity: Activity,
        button: TextView,
        millis: Long,
        format: String = "%1\$ss"
    ): CountDownTimer = ButtonCountdownTimer(
        button, format, false, Color.TRANSPARENT, Color.TRANSPARENT, 0, {},
        button.text?.toString().orEmpty(), Color.TRANSPARENT, Color.TRANSPARENT, 0, {},
        millis, millis, millis, 1000L
    )

    /**
     * Forwards without afterFinish, so on success only onSuccess and then callback run.
     */
    fun <T> launchRequest(
        owner: LifecycleOwner,
        liveData: LiveData<ApiResponse<T>>,
        showLoading: Boolean = false,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((ApiResponse<T>) -> Unit)? = null,
        callback: ((T) -> Unit)? = null,
    ) = owner.launchRequest(liveData, showLoading, onSuccess, onError, callback = callback)

    /**
     * Observes [source]: a successful response's data goes to [function0Result], any other
     * response to [onResponse].
     */
    fun <T> observeApiResponse(
        owner: LifecycleOwner,
        source: LiveData<ApiResponse<T>>,
        function0Result: ((T?) -> Unit)? = null,
        onResponse: ((ApiResponse<T>) -> Unit)? = null,
    ) {
        // Unlike launchRequest, this shows no loading popup and no toast. A failure goes only to
        // onResponse, and with onResponse null it is dropped silently.
        source.observe(owner) { response ->
            if (response.isSuccessful) function0Result?.invoke(response.data) else onResponse?.invoke(response)
        }
    }

    /** 只有确定按钮的提示框 */
    fun showMessageDialog(activity: FragmentActivity, message: String?, confirmPressedListener: () -> Unit = {}) {
        // The left button is hidden, leaving the right button as the only one; a null message
        // shows as empty text.
        CommonUseDialog.Builder(
            text = message.orEmpty(),
            hideLeftBtn = true,
            rightBtnClickListener = { confirmPressedListener() }
        ).show(activity.supportFragmentManager)
    }

    /**
     * The test uses the view's rectangle in window coordinates with strict comparisons. For a
     * field at left 40 with width 200, only x from just above 40 to just below 240 counts as
     * inside; 40 and 240 count as outside. The event's x and y must be in the same window space.
     */
    fun isTouchOutsideEditText(view: EditText, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        return !(event.x > left && event.x < left + view.width && event.y > top && event.y < top + view.height)
    }

    fun hideSoftKeyboard(view: View) {
        // The nullable cast means a context without the input method service does nothing instead
        // of throwing.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * SHOW_IMPLICIT makes this an implicit request, so the keyboard may not appear unless the view
     * holds input focus.
     */
    fun showSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
