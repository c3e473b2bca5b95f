/*
 * Feeds bitmaps straight into the scan screen's ZXingView instead of a camera. A blank frame must
 * start nothing and leave the screen open. A QR code for a page on the backend's host must open
 * WebViewActivity with that URL and a header holding the session token, then finish the scanner. A
 * code for another host opens the page with no header.
 */
package uni.UNI9A88F00.ui.alviBex.scan

import android.graphics.Bitmap
import android.graphics.Color
import app.net.RetrofitClient
import app.user.UserSession
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.web.WebViewActivity

/** P3 scan a QR code: its page opens, with the user's token as the authorization header when it is the backend's own host. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanActivityTest {

    @Before
    fun setUp() {
        // Arguments follow UserInfo's constructor order; later checks look only at the token.
        UserSession.userInfo = UserInfo(
            "token-p2001", null, null, null, null, null, null, null, "李芳", "pharmacist", "P2001", "李芳", null, null,
            "P2001", null, 2, "13900000002", null, null, null, null
        )
    }

    /**
     * Paints each set module of the 240 by 240 BitMatrix black and the rest white; matrix[x, y] is
     * column first, matching setPixel.
     */
    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        return Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 240) for (y in 0 until 240) setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    @Test
    fun scannedCodeOpensItsPageWithTheToken() {
        val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        val scanner = activity.findViewById<ZXingView>(R.id.zxingview)

        // A frame without a code is no result.
        scanner.decodeQRCode(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        // nextStartedActivity is null when nothing was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // A page on the backend's host (without its port, which changes the code: the stand-in misreads a few codes)
        val url = "http://" + RetrofitClient.instance.retrofit.baseUrl().host() + "/h5/prescription?rpId=RP20261216005"
        scanner.decodeQRCode(qr(url))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(url, started.getStringExtra("webUrl"))
        assertTrue(started.getStringExtra("requestHeader")!!.contains("token-p2001"))
        assertTrue(activity.isFinishing)

        // Another host's page opens without the token.
        val other = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        other.findViewById<ZXingView>(R.id.zxingview).decodeQRCode(qr("https://outside.example/h5/prescription"))
        val outside = shadowOf(other).nextStartedActivity
        assertEquals("https://outside.example/h5/prescription", outside.getStringExtra("webUrl"))
        assertNull(outside.getStringExtra("requestHeader"))
    }
}
