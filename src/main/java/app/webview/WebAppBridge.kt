/*
 * Exposes these methods to JavaScript in the page shown by the given WebView. Bridge calls may
 * arrive off the main thread, so calls that touch the WebView or show a toast go through
 * runOnMain. getVersion and getPlatform return constants directly.
 */
package app.webview

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import app.common.MainExecutor
import app.net.ui.showToastDefault
import com.tencent.smtt.sdk.WebView

class WebAppBridge(
    private val activity: FragmentActivity,
    private val webView: WebView
) {
    @JavascriptInterface
    fun getVersion(): String = "2.4.9.1"

    @JavascriptInterface
    fun getPlatform(): String = "android"

    @JavascriptInterface
    fun setTextZoom(zoom: Int) {
        // textZoom is a percentage, so 150 shows text at one and a half times its default size.
        runOnMain { webView.settings.textZoom = zoom }
    }

    @JavascriptInterface
    fun clearCache() {
        runOnMain { webView.clearCache(true) }
    }

    @JavascriptInterface
    fun cleanHistory() {
        runOnMain { webView.clearHistory() }
    }

    @JavascriptInterface
    fun close() {
        activity.finish()
    }

    @JavascriptInterface
    fun toast(msg: String?) {
        runOnMain { showToastDefault(msg) }
    }

    @JavascriptInterface
    fun log(msg: String?) {
        // Messages from the page are accepted but not written anywhere
    }

    private fun runOnMain(action: () -> Unit) {
        MainExecutor.getInstance().executor.execute { action() }
    }
}
