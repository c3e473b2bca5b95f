/*
 * Opens the web page screen from the intents its callers build through start and the newIntent
 * overloads, then checks what reaches the toolbar and the web fragment. open builds the activity
 * and idles the main looper so that the fragment is in place before the checks. The title
 * callbacks are invoked by hand rather than by a loaded page.
 */
package uni.UNI9A88F00.ui.web

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI9A88F00.R

/** C2 / C27: the web page screen as the start page and the scanner open it. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private fun open(intent: android.content.Intent): WebViewActivity {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun privacyPageKeepsItsTitleOverThePagesOwn() {
        val app = RuntimeEnvironment.getApplication()
        val activity = open(WebViewActivity.start(app, title = "隐私声明", url = "http://127.0.0.1/html/privacy/index.html"))
        val title = activity.findViewById<TextView>(R.id.toolbarTitle)
        // A page title reported with the close button hidden must not replace the title the intent
        // supplied.
        activity.webViewFragment.titleListener!!.onTitleChanged("Page", View.GONE)
        assertEquals("隐私声明", title.text.toString())
        assertEquals("http://127.0.0.1/html/privacy/index.html", activity.webViewFragment.webUrl)
    }

    @Test
    fun untitledPageShowsThePagesTitleAndCloseButton() {
        val activity = open(WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), url = "http://127.0.0.1/a"))
        // Without a title from the intent, the toolbar shows the page's title, and the close
        // button takes the visibility the page reports.
        activity.webViewFragment.titleListener!!.onTitleChanged("聊天室", View.VISIBLE)
        assertEquals("聊天室", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.toolbarClose).visibility)
    }

    @Test
    fun scannedPageCarriesTheTokenHeader() {
        val intent = WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), result = "http://127.0.0.1/qr", header = hashMapOf("authorization" to "t-1"))
        val activity = open(intent)
        // The header map reaches the fragment as JSON text, so the check looks for the key and
        // value pair inside that text.
        assertTrue(activity.webViewFragment.headersJson!!.contains("\"authorization\":\"t-1\""))
    }

    @Test
    fun htmlArticleGoesToThePageWithoutUrl() {
        val intent = WebViewActivity.newIntent(mContext = RuntimeEnvironment.getApplication(), mTitle = "资讯", mHtmlContent = "<b>x</b>")
        val activity = open(intent)
        // The HTML is passed through unchanged, and webUrl stays null.
        assertEquals("<b>x</b>", activity.webViewFragment.htmlContent)
        assertEquals(null, activity.webViewFragment.webUrl)
    }
}
