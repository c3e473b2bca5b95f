/*
 * Application subclass that stores itself in a static field on start, then configures and starts
 * the X5 (Tencent TBS) web engine, with downloads allowed off Wi-Fi. The companion's init block
 * registers the default header and footer creators for every SmartRefreshLayout when the class is
 * first loaded.
 */
package uni.UNI9A88F00

import android.app.Application
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.QbSdk

class BasicApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so that getApp() works; because sApp is lateinit, reading it before onCreate
        // throws.
        sApp = this

        //X5内核初始化接口
        val map: MutableMap<String, Any> = HashMap()
        map.put("use_speedy_classloader", true)
        map.put("use_dexloader_service", true)
        QbSdk.initTbsSettings(map)

        //X5内核静默安装
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(this, null)
    }

    companion object {

        @JvmStatic
        lateinit var sApp: BasicApp

        @JvmStatic
        val nullInstance: BasicApp? = null

        @JvmStatic
        fun getApp(): BasicApp {
            return sApp
        }

        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(HeaderCreator)
            SmartRefreshLayout.setDefaultRefreshFooterCreator(FooterCreator)
        }

    }
}
