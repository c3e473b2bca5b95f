/*
 * Shows the launch screen: on first run it asks the user to accept a privacy policy through a
 * dialog with a clickable policy link, and otherwise goes straight to a timed launch. onCreate
 * picks the last display mode after sorting when that mode runs at 90 Hz or more, requests
 * portrait except on API 26, and finishes when started from the launcher while not the task root.
 * launchAfterDelay records consent, waits inside a liveData coroutine, then sets up the QbSdk web
 * engine and Bugly crash reporting before opening MainActivity if a UserInfo is stored, or
 * LoginActivity otherwise. The "YinSi" preference is the state that links the two paths across
 * launches.
 */
package uni.UNI9A88F00.ui.launch

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.liveData
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.delay
import app.login.display.DisplayModeComparator
import app.net.ui.LambdaClickableSpan
import app.net.ui.setColorOrDefault
import app.net.ui.toSpannable
import app.ui.statusbar.StatusBarUtil
import app.util.AppUtils.navigateTo
import app.util.showPrivacyDialog
import util.storage.PreferencesStore
import uni.UNI9A88F00.BasicApp
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.login.LoginActivity
import uni.UNI9A88F00.ui.main.MainActivity
import uni.UNI9A88F00.ui.web.WebViewActivity

/**
 * description ：<p>应用启动页</p>
 */
class LaunchActivity : AppCompatActivity() {

    companion object {
        /**
         * Start offset of the clickable span within the policy link text.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * 应用启动页延迟后跳转到主页或登录页
     *
     * @param delayLaunchTime 延迟时间
     */
    fun launchAfterDelay(delayLaunchTime: Long) {
        // Written before the delay, so every later launch finds a non-empty "YinSi" value in
        // onCreate and skips the dialog; on the 2000 ms path this rewrites the same value.
        PreferencesStore.putValue("YinSi", "true") //本地存留一个是否同意隐私协议参数
        // The block emits once, after the delay, true when a UserInfo object is stored; the
        // observer below uses that flag to choose the next screen.
        liveData {
            delay(delayLaunchTime) //延迟启动页时间
            emit(PreferencesStore.getObject(UserInfo::class.java) != null)
        }.observe(this@LaunchActivity) { login ->
            val context = BasicApp.getApp()
            //腾讯bugly初始化
            var processName: String? = null
            // These settings are handed to QbSdk before initX5Environment runs, so they are in
            // place for the engine's setup.
            var params = HashMap<String, Any>();
            params["use_speedy_classloader"] = true
            params["use_dexloader_service"] = true
            QbSdk.initTbsSettings(params);//初始化

            QbSdk.setDownloadWithoutWifi(true) //非wifi条件下允许下载X5内核

            QbSdk.initX5Environment(context.applicationContext,null);

            val strategy = CrashReport.UserStrategy(context.applicationContext)
            // 获取当前进程名
            val pid = android.os.Process.myPid()

            // Reads this process's name from /proc/<pid>/cmdline; any failure is printed and
            // leaves processName null.
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
                var line: String = reader.readLine()
                if (!TextUtils.isEmpty(line)) {
                    line = line.trim { it <= ' ' }
                }
                processName = line
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            } finally {
                try {
                    reader?.close()
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }
            }
            // 设置上报进程
            strategy.isUploadProcess = processName == null || processName == "uni.UNI9A88F00"
            // 设置渠道
            strategy.appChannel = "Android" + Build.MANUFACTURER.lowercase(Locale.getDefault())
            // 设置版本
            strategy.appVersion = "2.4.9.1"
            //设置应用包名
            strategy.appPackageName = "uni.UNI9A88F00"


            // The strategy enables upload only when processName is null or equals the package
            // name, so other processes of the app do not report; the false argument turns debug
            // mode off.
            CrashReport.initCrashReport(context.applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
             if (login) {
                 navigateTo(this@LaunchActivity, MainActivity::class)
             } else {
                 navigateTo(this@LaunchActivity, LoginActivity::class)
             }
             // Finishing removes the launch screen, so Back from the next screen does not return
             // here.
             finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        if (SDK_INT >= Build.VERSION_CODES.O) {
            window?.run {
                // Each step runs only when its value is non-null, so on devices without display
                // modes nothing changes.
                windowManager.defaultDisplay?.run {
                    supportedModes?.run {
                        if (isNotEmpty()) {
                            Arrays.sort(this, DisplayModeComparator)
                            get(size - 1).run {
                                // For example, if the last mode after sorting runs at 60 Hz, the
                                // window keeps its default mode.
                                if (refreshRate>=90) attributes = attributes.apply {
                                    preferredDisplayModeId = modeId
                                }
                            }
                        }
                    }
                }
            }
        }
        // Portrait is requested on every version except API 26.
        if (SDK_INT != Build.VERSION_CODES.O) requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarStyle(this@LaunchActivity, Color.TRANSPARENT,true)
        //不是任务栈根且由桌面图标再次启动时，直接结束当前页
        intent?.apply {
            // When another activity is already the task root and this start came from the launcher
            // icon (MAIN action with LAUNCHER category), the launch screen closes itself.
            if (!isTaskRoot) {
                val action = action
                if (action != null) {
                    if (
                        hasCategory(Intent.CATEGORY_LAUNCHER)
                        &&
                        action == Intent.ACTION_MAIN
                    ) {
                        finish()
                    }
                }
            }
        }
        setContentView(R.layout.activity_launch)
        val color333333 = ContextCompat.getColor(this@LaunchActivity, R.color.color333333)
        val color1189FF = ContextCompat.getColor(this@LaunchActivity, R.color.color1189FF)
        // A missing or empty value means consent was never recorded; the dialog path launches
        // after 300 ms, a returning user after 2000 ms.
        val yinsi = PreferencesStore.getValue("YinSi", "") as String?
        if (yinsi.isNullOrEmpty()) {
            // Refusing finishes the activity without writing "YinSi", so the dialog appears again
            // on the next launch.
            showPrivacyDialog(
                message = SpannableStringBuilder()
                    .append("请您务必审慎阅读、充分理解“隐私政策”各条款，".setColorOrDefault(color333333))
                    .append("包括但不限于：为了向您提供即使通讯、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。".setColorOrDefault(color333333))
                    .append("您可以在“设置”中查看、变更、删除个人信息并管理你的授权。".setColorOrDefault(color333333))
                    .append("\n\n")
                    .append("您可阅读".setColorOrDefault(color333333))
                    .append("《隐私政策》".setColorOrDefault(color1189FF).toSpannable.apply {
                        // The span runs from 0 to the full length of the link text, so a tap
                        // anywhere on it opens the policy page in WebViewActivity.
                        setSpan(
                            LambdaClickableSpan {
                                startActivity(WebViewActivity.start(this@LaunchActivity, title = "隐私声明", url = "https://www.privacy-site.example/html/privacy/index.html"))
                            },
                            DEFAULT_INDEX,
                            "《隐私政策》".length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                    .append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。".setColorOrDefault(color333333)),
                title = "隐私政策",
                cancelText = "拒绝",
                cancel = { finish() },
                confirmText = "同意",
                confirm = { launchAfterDelay(300) },
                confirmAutoDismiss = false
            )
        } else launchAfterDelay(2000)//延迟进入应用启动页时间
    }
}
