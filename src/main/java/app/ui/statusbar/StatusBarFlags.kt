package app.ui.statusbar

import android.app.Activity
import android.view.View
import android.view.WindowManager
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Meizu's own status-bar hooks, looked up once by reflection (null where the system has none), and
 * the standard light-status-bar flag.
 */
object StatusBarFlags {
    val meizuDarkMethod: Method? = runCatching {
        Activity::class.java.getMethod("setStatusBarDarkIcon", Boolean::class.javaPrimitiveType)
    }.getOrNull()

    val meizuFlagsField: Field? = runCatching {
        WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags").apply { isAccessible = true }
    }.getOrNull()

    const val lightStatusBarFlag: Int = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}
