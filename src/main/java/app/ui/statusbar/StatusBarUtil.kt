/*
 * Sets the status bar color and chooses between dark and light icons and text. On API 23 and above
 * it first sets decor-view flags, then runs a step chosen by the lowercased Build.MANUFACTURER,
 * and finally sets the color. Meizu and Xiaomi use reflection, Oppo edits visibility flags, and
 * any other maker gets only the flags and color. Below API 23 it only makes the status bar
 * translucent and ignores both color and dark. Reflection errors are printed or ignored, so the
 * flags set earlier stay in force.
 */
package app.ui.statusbar

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.InvocationTargetException
import java.util.Locale

/**
 * 设置状态栏颜色和字体颜色工具类，适配魅族、小米、OPPO。
 */
object StatusBarUtil {
    /**
     * 设置状态栏字体风格和颜色
     *
     * @param activity 当前应用的Activity，用于获取窗口对象
     * @param color    颜色
     * @param dark     状态栏图标和字体是否为黑色，true黑色，false白色
     */
    fun setStatusBarStyle(activity: AppCompatActivity, color: Int, dark: Boolean) {
        val version = Build.VERSION.SDK_INT
        if (version >= Build.VERSION_CODES.M) {
            if (dark) {
                // Assigning here replaces every earlier visibility flag. Dark adds the
                // light-status-bar flag so the icons draw dark, and both branches keep
                // layout-fullscreen so content draws under the bar.
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // Lowercasing lets "Xiaomi" match "xiaomi"; a maker matching no branch skips the when
            // entirely.
            val MANUFACTURER = Build.MANUFACTURER.lowercase(Locale.getDefault())
            when (MANUFACTURER) {
                "meizu" -> {
                    // A Meizu method cached in StatusBarFlags is used when present and is called
                    // with the activity and the dark flag; call errors are printed and ignored.
                    if (StatusBarFlags.meizuDarkMethod != null) {
                        try {
                            StatusBarFlags.meizuDarkMethod!!.invoke(activity, dark)
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Without the cached method, the Meizu window flags are changed directly.
                        val window = activity.window
                        if (version < Build.VERSION_CODES.M) {
                            val maps = window.attributes
                            try {
                                // Both fields are looked up by name on the window attributes'
                                // class; a missing field is printed and leaves the attributes
                                // unchanged.
                                val field = maps.javaClass.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                                field.isAccessible = true
                                val intValue = field.getInt(maps)
                                val field2 = maps.javaClass.getDeclaredField("meizuFlags")
                                field2.isAccessible = true
                                val value = field2.getInt(maps)
                                // Dark sets only the flag bits and light clears only them. For
                                // example, value 0b1010 with flag 0b0010 becomes 0b1010 for dark
                                // and 0b1000 for light.
                                var newVal = if (dark) {
                                    value or intValue
                                } else {
                                    value and intValue.inv()
                                }
                                // The field is written only when the bit actually changes.
                                if (value != newVal) {
                                    field2.setInt(maps, newVal)
                                }
                            } catch (e: NoSuchFieldException) {
                                e.printStackTrace()
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        } else {
                            val lp = window.decorView
                            val visibility = lp.systemUiVisibility
                            // Only StatusBarFlags.lightStatusBarFlag is added or cleared, so the
                            // other bits set at the top of the method stay intact.
                            val newVisibility = if (dark) (visibility or StatusBarFlags.lightStatusBarFlag) else (visibility and StatusBarFlags.lightStatusBarFlag.inv())
                            if (newVisibility != visibility) {
                                lp.systemUiVisibility = newVisibility
                            }
                            val winParams = window.attributes
                            if (StatusBarFlags.meizuFlagsField != null) {
                                try {
                                    val lpValue = StatusBarFlags.meizuFlagsField!!.getInt(winParams)
                                    // A nonzero meizuFlags value is reset to 0. The attributes are
                                    // then reassigned, because reassigning them is what pushes
                                    // changed LayoutParams to the window.
                                    if (lpValue != 0) {
                                        StatusBarFlags.meizuFlagsField!!.setInt(winParams, 0)
                                        window.attributes = winParams
                                    }
                                } catch (e: IllegalAccessException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                "xiaomi" -> {
                    val window = activity.window
                    // A null window skips the whole Xiaomi step, leaving only the earlier flags
                    // and the color.
                    if (window != null) {
                        val clazz = window.javaClass
                        try {
                            // The MIUI LayoutParams class is found by name. On other systems the
                            // lookup throws, the empty catch swallows it, and nothing more
                            // changes.
                            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                            // The field is static, so the class object passed to getInt serves
                            // only as a placeholder receiver.
                            val darkModeFlag = field.getInt(layoutParams)
                            // setExtraFlags takes a value and a mask: (flag, flag) sets the
                            // dark-mode bit and (0, flag) clears it.
                            val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            if (dark) {
                                extraFlagField.invoke(window, darkModeFlag, darkModeFlag) //黑色字体
                            } else {
                                extraFlagField.invoke(window, 0, darkModeFlag) //清除黑色字体
                            }
                            // After the MIUI call, the same decor-view flags as at the start of
                            // the method are applied again.
                            if (version >= Build.VERSION_CODES.M) {
                                if (dark) {
                                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                } else {
                                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                "oppo" -> {
                    val w = activity.window
                    if (version >= Build.VERSION_CODES.LOLLIPOP) {
                        w.addFlags(-0x80000000)
                    }
                    // Oppo changes start from the current visibility, so layout-fullscreen set
                    // earlier is kept.
                    val oldVisibility = w.decorView.systemUiVisibility
                    var newVisibility = oldVisibility
                    if (version >= Build.VERSION_CODES.M) {
                        newVisibility = if (dark) {
                            oldVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        } else {
                            oldVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                        }
                    } else if (version >= Build.VERSION_CODES.LOLLIPOP) {
                        newVisibility = if (dark) {
                            oldVisibility or 16
                        } else {
                            oldVisibility and 16.inv()
                        }
                    }
                    // Written even when newVisibility equals oldVisibility.
                    w.decorView.systemUiVisibility = newVisibility
                }
            }
            // Every maker on API 23 and above reaches this, after its icon-mode step.
            activity.window.statusBarColor = color
        } else {
            // Below API 23 only translucency is requested; color and dark have no effect.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

}
