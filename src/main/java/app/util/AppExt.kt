/*
 * Top-level helpers shared across screens: density conversions, colour lookups on the application
 * context, and a walk from any context to its FragmentActivity. They also observe request LiveData
 * with the base screens' loading popup and toasts, turn request exceptions into user text, and
 * offer date, JSON, log and RecyclerView shortcuts. Several functions exist both as an extension
 * and as a plain function under a @JvmName, so Java callers get a static method with its own name.
 * throwError raises ErrorWithCause with the given message, or the generic request-failure text
 * when the message is null.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.text.SpannableString
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.ui.ErrorWithCause
import app.net.ui.setColor
import app.net.ui.showToastDefault
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass
import retrofit2.HttpException
import uni.UNI9A88F00.BasicApp
import uni.UNI9A88F00.base.activity.BaseAppCompatActivity
import uni.UNI9A88F00.base.dialog.BaseDialogFragment
import uni.UNI9A88F00.base.fragment.BaseFragment
import uni.UNI9A88F00.bean.ApiResponse
import util.storage.GsonHolder

// ---- sizes -------------------------------------------------------------------------------------

/** dp → px, rounded */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPxOf")
fun Int.dpToPx(): Int = dpToPx(this)

/**
 * Property form, such as 16.dp, using the same system density and rounding as dpToPx.
 */
val Int.dp: Int get() = dpToPx(this)

/**
 * Float variant with no rounding: 10f at density 2.75 gives 27.5f, where dpToPx(10) gives 28.
 */
fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * Reads this context's own resources, unlike the dp helpers, which use the system resources.
 */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

// ---- colours -----------------------------------------------------------------------------------

@ColorInt
fun getColorFromRes(@ColorRes id: Int): Int = ContextCompat.getColor(BasicApp.sApp, id)

/**
 * Alias of getColorFromRes, which resolves through the application context BasicApp.sApp, so a
 * theme-dependent colour follows the application's theme rather than any activity's.
 */
@ColorInt
fun getResColor(@ColorRes id: Int): Int = getColorFromRes(id)

/**
 * Another alias of getColorFromRes.
 */
@ColorInt
fun appColor(@ColorRes id: Int): Int = getColorFromRes(id)

/** 整段文字着色 */
fun color(text: CharSequence, @ColorInt color: Int): SpannableString = text.setColor(color)

// ---- activities --------------------------------------------------------------------------------

/** 从 Context（含 ContextWrapper 链）找到所在的 FragmentActivity */
fun Context.findActivity(): FragmentActivity? {
    // Unwraps one ContextWrapper per step through baseContext. It stops at the first
    // FragmentActivity, or at a context that is no wrapper (which gives null). A plain Activity
    // that is not a FragmentActivity is unwrapped too, so it yields null.
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) return context
        context = context.baseContext
    }
    return null
}

/**
 * The plain form's JVM name avoids clashing with the extension's static findActivity(Context).
 */
@JvmName("findActivityOf")
fun findActivity(context: Context): FragmentActivity? = context.findActivity()

/**
 * Recomputed on every read by walking the wrapper chain again.
 */
val Context.toActivity: FragmentActivity?
    get() = findActivity()

/**
 * Explicit intent with no extras and no flags, started from this activity.
 */
fun Activity.startActivity(cls: KClass<out Activity>) = startActivity(Intent(this, cls.java))

/** 标题栏右侧加一个视图（BaseActivity） */
fun Activity.addViewToActivity(view: View) = AppUtils.addViewToActivity(this, view)

// ---- requests ----------------------------------------------------------------------------------

/**
 * Observes [liveData] on this screen (an activity, a fragment or a dialog fragment of the base
 * classes): with [showLoading] the screen's loading popup (one, replacing any the screen showed
 * before the call) shows until the response comes. A
 * successful response hands its data to [onSuccess] and [callback], then [afterFinish]; a failed
 * one toasts its message and goes to [onError].
 */
fun <T> LifecycleOwner.launchRequest(
    liveData: LiveData<ApiResponse<T>>,
    showLoading: Boolean = false,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((ApiResponse<T>) -> Unit)? = null,
    afterFinish: ((T) -> Unit)? = null,
    callback: ((T) -> Unit)? = null,
) {
    // Owners that are none of the three base screen classes pass through showLoadingOf and
    // dismissLoadingOf untouched, so for them showLoading has no visible effect.
    if (showLoading) {
        dismissLoadingOf(this)
        showLoadingOf(this)
    }
    // The observer stays registered for the owner's lifecycle, so each later value posted to this
    // LiveData dismisses the popup and runs the callbacks again.
    liveData.observe(this) { response ->
        dismissLoadingOf(this)
        if (response.isSuccessful) {
            // On success, onSuccess, then callback, then afterFinish receive the same data in that
            // fixed order.
            onSuccess?.invoke(response.data)
            callback?.invoke(response.data)
            afterFinish?.invoke(response.data)
        } else {
            // A null msg is replaced by the generic request-failure text before onError sees the
            // response.
            showToastDefault(response.msg ?: "请求异常")
            onError?.invoke(response)
        }
    }
}

/**
 * Only these three base classes carry a loading popup; any other owner matches no branch.
 */
private fun showLoadingOf(owner: LifecycleOwner) {
    when (owner) {
        is BaseAppCompatActivity -> owner.showLoading()
        is BaseFragment -> owner.showLoading()
        is BaseDialogFragment -> owner.showLoading()
    }
}

/**
 * The dialog fragment closes its popup with dismissPopup, while the activity and fragment use
 * dismissLoading.
 */
private fun dismissLoadingOf(owner: LifecycleOwner) {
    when (owner) {
        is BaseAppCompatActivity -> owner.dismissLoading()
        is BaseFragment -> owner.dismissLoading()
        is BaseDialogFragment -> owner.dismissPopup()
    }
}

// ---- errors ------------------------------------------------------------------------------------

/** 请求异常转为提示文字 */
fun Throwable.apiErrorMessage(): String = when (this) {
    is SocketTimeoutException -> "网络连接超时，请稍候再试"
    is ConnectException, is UnknownHostException -> "网络连接失败，请检查网络"
    is HttpException -> "请求异常（${code()}），请稍候再试"
    is JsonParseException -> "数据解析错误"
    else -> message ?: "请求异常，请稍候再试"
}

/**
 * Java-facing name of Throwable.apiErrorMessage. The cases are checked in order: for example, an
 * HttpException with status 500 yields the text carrying （500）, and an unmatched throwable with a
 * null message gets the generic text.
 */
@JvmName("apiErrorMessageOf")
fun apiErrorMessage(t: Throwable): String = t.apiErrorMessage()

/** 以 msg 抛出请求失败 */
fun throwError(msg: String?): Nothing = throw ErrorWithCause(msg ?: "请求异常")

// ---- misc --------------------------------------------------------------------------------------

fun Long.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * Serialises with the app-wide Gson from GsonHolder, so any adapters registered there apply.
 */
fun Any.toJson(): String = GsonHolder.getInstance().gson.toJson(this)

/**
 * The distinct JVM name stops toJson(Object) from clashing with the extension's static form.
 */
@JvmName("toJsonOf")
fun toJson(value: Any): String = value.toJson()

/**
 * Here the receiver is the message and the argument is the tag; logDebug below takes the same two
 * values as arguments.
 */
fun String.dLog(tag: String) {
    Log.d(tag, this)
}

fun String.log(tag: String) {
    Log.i(tag, this)
}

fun String.logError(tag: String) {
    Log.e(tag, this)
}

/**
 * Same output as String.dLog, with the message passed as the first argument.
 */
fun logDebug(msg: String, tag: String) {
    Log.d(tag, msg)
}

@JvmName("logErrorOf")
fun logError(msg: String, tag: String) {
    Log.e(tag, msg)
}

/** 竖向列表 */
fun RecyclerView.bindAdapter(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
) {
    // With no layoutManager argument, a vertical LinearLayoutManager on this RecyclerView's
    // context is used.
    this.layoutManager = layoutManager
    this.adapter = adapter
}

/** 分页列表：无动画时关闭条目动画 */
fun RecyclerView.setup(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager,
    loadMore: Boolean = true,
    animate: Boolean = false
) {
    bindAdapter(adapter, layoutManager)
    // Removing the item animator stops change animations such as the flash after
    // notifyItemChanged; with animate true the existing animator is kept.
    if (!animate) itemAnimator = null
}

/**
 * requireContext throws when the fragment is not attached, so call this only while it is.
 */
fun Fragment.startActivity(cls: KClass<out Activity>) = startActivity(Intent(requireContext(), cls.java))

