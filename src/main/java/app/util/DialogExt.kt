/*
 * Shortcuts that build CommonUseDialog tip and confirmation dialogs and an XPopup bottom list,
 * plus JSON-list parsing and request wrappers. Every CommonUseDialog variant is shown on the
 * supportFragmentManager of the FragmentActivity reached by walking the context, so a context
 * without one passes null to show. showTipDialog hands its whole argument set to helper objects
 * that resolve colour resources and wrap the click and dismiss callbacks. parseJsonList builds an
 * ArrayList type token for clazz so Gson creates elements of that class rather than maps.
 * bindPagingList and requestWithCallback observe through launchRequest without the loading popup.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.dialog.NoOpDialogAction
import app.ui.dialog.NoOpViewAction
import app.ui.dialog.NoOpViewClickAction
import app.ui.dialog.TipColorResolver
import app.ui.dialog.TipDialogDismissListener
import app.ui.dialog.TipDialogLeftClickListener
import app.ui.dialog.TipDialogRightClickListener
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.PopBottomItem
import uni.UNI9A88F00.dialog.CommonUseDialog
import uni.UNI9A88F00.popup.BottomListPop
import util.storage.GsonHolder

/**
 * 提示框（CommonUseDialog）。Colours are colour resources (-1 = the dialog's own); without a
 * FragmentActivity behind this context nothing shows.
 */
fun Context.showTipDialog(
    text: CharSequence,
    textGravity: Int = Gravity.CENTER,
    textFontSize: Float = 16f,
    @ColorRes textColor: Int = R.color.color333333,
    showTitle: Boolean = true,
    title: CharSequence = "温馨提示",
    titleFontSize: Float = 18f,
    @ColorRes titleTextColor: Int = R.color.color333333,
    showLeftBtn: Boolean = true,
    leftBtnText: CharSequence = "取消",
    @ColorRes leftBtnTextColor: Int = R.color.color999999,
    @ColorRes leftBtnBackgroundColor: Int = -1,
    @DrawableRes leftBtnBackgroundResource: Int = -1,
    leftBtnTextFontSize: Float = 16f,
    onLeftBtnClick: (View) -> Unit = NoOpViewAction,
    showRightBtn: Boolean = true,
    rightBtnText: CharSequence = "确定",
    @ColorRes rightBtnTextColor: Int = R.color.color1189FF,
    @ColorRes rightBtnBackgroundColor: Int = -1,
    @DrawableRes rightBtnBackgroundResource: Int = -1,
    rightBtnTextFontSize: Float = 16f,
    onRightBtnClick: (View) -> Unit = NoOpViewClickAction,
    isExternalCancel: Boolean = true,
    onDismiss: (DialogInterface) -> Unit = NoOpDialogAction,
) {
    // Built from the full argument list and then called as color(id) for each colour field below.
    // This local name shadows the top-level color(text, colour) helper, so those one-argument
    // calls invoke this object.
    val color = TipColorResolver(this, text, textGravity, textFontSize, textColor, showTitle, title, titleFontSize,
        titleTextColor, showLeftBtn, leftBtnText, leftBtnTextColor, leftBtnBackgroundColor, leftBtnBackgroundResource,
        leftBtnTextFontSize, onLeftBtnClick, showRightBtn, rightBtnText, rightBtnTextColor, rightBtnBackgroundColor,
        rightBtnBackgroundResource, rightBtnTextFontSize, onRightBtnClick, isExternalCancel, onDismiss)
    // Each button's hide flag is the inverse of its show flag. The left-click, right-click and
    // dismiss listeners are separate objects, each given every argument including the caller's
    // lambdas.
    CommonUseDialog.Builder(
        isExternalCancel = isExternalCancel,
        showTitle = showTitle,
        title = title,
        titleFontSize = titleFontSize,
        titleTextColor = color(titleTextColor),
        text = text,
        textGravity = textGravity,
        textFontSize = textFontSize,
        textColor = color(textColor),
        hideLeftBtn = !showLeftBtn,
        leftBtnText = leftBtnText,
        leftBtnTextColor = color(leftBtnTextColor),
        leftBtnBackgroundColor = color(leftBtnBackgroundColor),
        leftBtnBackgroundResource = leftBtnBackgroundResource,
        leftBtnTextFontSize = leftBtnTextFontSize,
        leftBtnClickListener = TipDialogLeftClickListener(this, text, textGravity, textFontSize, textColor, showTitle,
            title, titleFontSize, titleTextColor, showLeftBtn, leftBtnText, leftBtnTextColor, leftBtnBackgroundColor,
            leftBtnBackgroundResource, leftBtnTextFontSize, onLeftBtnClick, showRightBtn, rightBtnText,
            rightBtnTextColor, rightBtnBackgroundColor, rightBtnBackgroundResource, rightBtnTextFontSize,
            onRightBtnClick, isExternalCancel, onDismiss),
        hideRightBtn = !showRightBtn,
        rightBtnText = rightBtnText,
        rightBtnTextColor = color(rightBtnTextColor),
        rightBtnBackgroundColor = color(rightBtnBackgroundColor),
        rightBtnBackgroundResource = rightBtnBackgroundResource,
        rightBtnTextFontSize = rightBtnTextFontSize,
        rightBtnClickListener = TipDialogRightClickListener(this, text, textGravity, textFontSize, textColor, showTitle,
            title, titleFontSize, titleTextColor, showLeftBtn, leftBtnText, leftBtnTextColor, leftBtnBackgroundColor,
            leftBtnBackgroundResource, leftBtnTextFontSize, onLeftBtnClick, showRightBtn, rightBtnText,
            rightBtnTextColor, rightBtnBackgroundColor, rightBtnBackgroundResource, rightBtnTextFontSize,
            onRightBtnClick, isExternalCancel, onDismiss),
        onDismissListener = TipDialogDismissListener(this, text, textGravity, textFontSize, textColor, showTitle,
            title, titleFontSize, titleTextColor, showLeftBtn, leftBtnText, leftBtnTextColor, leftBtnBackgroundColor,
            leftBtnBackgroundResource, leftBtnTextFontSize, onLeftBtnClick, showRightBtn, rightBtnText,
            rightBtnTextColor, rightBtnBackgroundColor, rightBtnBackgroundResource, rightBtnTextFontSize,
            onRightBtnClick, isExternalCancel, onDismiss),
    ).show(findActivity()?.supportFragmentManager)
}

/** 确认框：左按钮 negativeText，右按钮 positiveText */
fun Context.showConfirmDialog(
    message: CharSequence?,
    negativeText: CharSequence = "取消",
    onNegative: () -> Unit = {},
    positiveText: CharSequence = "确定",
    onPositive: () -> Unit = {},
    cancelable: Boolean = true,
) {
    // Colours and title come from the builder's defaults; both lambdas are wrapped in
    // View.OnClickListener and ignore the clicked view.
    CommonUseDialog.Builder(
        text = message,
        isExternalCancel = cancelable,
        leftBtnText = negativeText,
        leftBtnClickListener = View.OnClickListener { onNegative() },
        rightBtnText = positiveText,
        rightBtnClickListener = View.OnClickListener { onPositive() },
    ).show(findActivity()?.supportFragmentManager)
}

/** 确认框：确定时调用 onConfirm */
fun Activity.showConfirmDialog(message: CharSequence?, cancelable: Boolean = true, onConfirm: (View) -> Unit) {
    // Only the right button gets a listener; the left button keeps the builder's default text and
    // behaviour.
    CommonUseDialog.Builder(
        text = message,
        isExternalCancel = cancelable,
        rightBtnClickListener = View.OnClickListener { onConfirm(it) },
    ).show(findActivity()?.supportFragmentManager)
}

/** 两按钮框；confirmAutoDismiss = false 时点确定不关闭 */
fun FragmentActivity.showConfirmDialog(
    content: CharSequence?,
    cancelButtonText: CharSequence = "取消",
    cancelBlock: () -> Unit = {},
    confirmButtonText: CharSequence = "确定",
    confirmBlock: () -> Unit = {},
    confirmAutoDismiss: Boolean = true,
) {
    // Outside taps never cancel this one, unlike the Context variant, where cancelable decides.
    // With confirmAutoDismiss false, closing the dialog falls to the caller. The receiver is
    // already a FragmentActivity, and findActivity returns it at the first step of its walk.
    CommonUseDialog.Builder(
        text = content,
        isExternalCancel = false,
        leftBtnText = cancelButtonText,
        leftBtnClickListener = View.OnClickListener { cancelBlock() },
        rightBtnText = confirmButtonText,
        rightBtnClickListener = View.OnClickListener { confirmBlock() },
        rightBtnAutoDismiss = confirmAutoDismiss,
    ).show(findActivity()?.supportFragmentManager)
}

/** 确认框：取消只关闭，确定时调用 onConfirm */
fun Activity.showCommonDialog(text: CharSequence?, onConfirm: (View) -> Unit = {}) {
    // Text is the only content set; button labels and whether outside taps cancel come from the
    // builder's defaults.
    CommonUseDialog.Builder(
        text = text,
        rightBtnClickListener = View.OnClickListener { onConfirm(it) },
    ).show(findActivity()?.supportFragmentManager)
}

/** 隐私政策框：外部点击不关闭 */
fun Activity.showPrivacyDialog(
    message: CharSequence?,
    title: CharSequence = "温馨提示",
    cancelText: CharSequence = "取消",
    cancel: () -> Unit = {},
    confirmText: CharSequence = "确定",
    confirm: () -> Unit = {},
    confirmAutoDismiss: Boolean = true,
) {
    // Differs from the FragmentActivity confirm dialog only by the title argument; cancel and
    // confirm are wired the same way.
    CommonUseDialog.Builder(
        isExternalCancel = false,
        title = title,
        text = message,
        leftBtnText = cancelText,
        leftBtnClickListener = View.OnClickListener { cancel() },
        rightBtnText = confirmText,
        rightBtnClickListener = View.OnClickListener { confirm() },
        rightBtnAutoDismiss = confirmAutoDismiss,
    ).show(findActivity()?.supportFragmentManager)
}

/** 底部选择列表，选中一项后关闭并回调 */
fun Context.showSelectDialog(
    items: List<PopBottomItem>,
    maxHeight: Int = -1,
    cancelable: Boolean = true,
    onSelectedItem: (PopBottomItem, Int) -> Unit,
) {
    // A new BottomListPop is built per call, and maxHeight goes to listHeight unchanged, including
    // the -1 default.
    val pop = BottomListPop(this)
    pop.items = items
    pop.listHeight = maxHeight
    pop.itemClick = onSelectedItem
    // cancelable drives back-press and outside-tap dismissal together, so one cannot be on while
    // the other is off.
    XPopup.Builder(this)
        .dismissOnBackPressed(cancelable)
        .dismissOnTouchOutside(cancelable)
        .asCustom(pop)
        .show()
}

/**
 * Top-level alias of AppUtils.emptyToDash: null or empty gives a dash.
 */
fun emptyToDash(text: String?): String = AppUtils.emptyToDash(text)

/** 逗号分隔的诊断拆成列表 */
fun stringToList(text: String?): List<String> = AppUtils.fromData(text)

/** JSON 数组转列表 */
inline fun <reified T> String.jsonToList(): List<T> = parseJsonList(this, T::class.java)

/** JSON 数组转 ArrayList（元素类型由 clazz 给出） */
fun <T> parseJsonList(json: String, clazz: Class<T>): ArrayList<T> =
    GsonHolder.getInstance().gson.fromJson(json, TypeToken.getParameterized(ArrayList::class.java, clazz).type)

/** 空状态页（图片 + 文字） */
fun Context.createImageTextLayout(
    @androidx.annotation.DrawableRes img: Int,
    ratio: String = "396:324",
    text: String = "",
    textColor: Int = getColorFromRes(R.color.color333333),
): View = AppUtils.createImageTextLayout(this, img, ratio, 0.4f, text, textColor, 14f)

/** LifecycleOwner.launchRequest with the owner passed in */
fun <T> requestWithCallback(owner: LifecycleOwner, liveData: LiveData<ApiResponse<T>>, callback: (T) -> Unit) =
    owner.launchRequest(liveData, callback = callback)

/**
 * Observes a request of a list screen: the loading popup closes when it answers; success runs
 * onSuccess, a failure toasts its message.
 */
fun <T> LifecycleOwner.bindPagingList(liveData: LiveData<ApiResponse<T>>, onSuccess: () -> Unit) =
    launchRequest(liveData, onSuccess = { onSuccess() })
