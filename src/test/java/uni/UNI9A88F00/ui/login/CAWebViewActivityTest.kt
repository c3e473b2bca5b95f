/*
 * Opens CAWebViewActivity on a setPin URL, takes its single WebViewFragment, and feeds URLs
 * straight to the fragment's titleListener.shouldIntercept without loading any page. The outcome
 * is read from the activity's result: RESULT_OK with a CODE extra of 1, 2 or 3 for the signing
 * outcomes, or a cancelled finish with no result intent.
 */
package uni.UNI9A88F00.ui.login

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI9A88F00.ui.web.WebViewFragment

/** C6–C8: the e-signature page reports to the log-in screen by the words in the URL it reaches. */
@RunWith(RobolectricTestRunner::class)
class CAWebViewActivityTest {

    private fun open(): Pair<CAWebViewActivity, WebViewFragment> {
        val intent = CAWebViewActivity.buildIntent(RuntimeEnvironment.getApplication(), webUrl = "http://127.0.0.1/h5-v2/setPin")
        val activity = Robolectric.buildActivity(CAWebViewActivity::class.java, intent).setup().get()
        // Idling the main looper lets the fragment transaction run, so single() finds the
        // fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        return activity to fragment
    }

    private fun code(activity: Activity): Int? {
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The result code must be RESULT_OK before CODE is read; -1 comes back if the extra is
        // missing.
        return shadow.resultIntent.getIntExtra("CODE", -1)
    }

    @Test
    fun signingAuthorisedLogsIn() {
        val (activity, page) = open()
        assertFalse(page.titleListener!!.shouldIntercept("http://x/result?msg=授权签署成功"))
        assertTrue(activity.isFinishing)
        assertEquals(1, code(activity))
    }

    @Test
    fun verifiedAsksForTheAccreditPageAgainAndWinsOverLaterWords() {
        val (activity, page) = open()
        // Both phrases are in this URL; the expected 2 shows that 验证成功 is checked before 授权签署成功.
        page.titleListener!!.shouldIntercept("http://x/r?a=验证成功&b=授权签署成功")
        assertEquals(2, code(activity))
    }

    @Test
    fun certificateOrPinAlreadySetOpensTheSigningPage() {
        val (activity, page) = open()
        page.titleListener!!.shouldIntercept("http://x/r?msg=您已经设置过PIN码")
        assertEquals(3, code(activity))
    }

    @Test
    fun cancelledOrResetPinClosesWithoutResult() {
        val (activity, page) = open()
        page.titleListener!!.shouldIntercept("http://x/r?msg=取消授权成功")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // A cancelled finish must leave no result intent at all.
        assertNull(shadowOf(activity).resultIntent)
    }

    @Test
    fun closePageIsInterceptedOnlyTheFirstTime() {
        val (activity, page) = open()
        val close = "https://api.service.example/colsePage"
        // The close URL is intercepted the first time and not the second, and neither time
        // finishes the activity.
        assertTrue(page.titleListener!!.shouldIntercept(close))
        assertFalse(page.titleListener!!.shouldIntercept(close))
        assertFalse(activity.isFinishing)
    }
}
