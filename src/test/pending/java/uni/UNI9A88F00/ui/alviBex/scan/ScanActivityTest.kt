package uni.UNI9A88F00.ui.alviBex.scan

import android.graphics.Bitmap
import android.graphics.Color
import backend.BackendServer
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.Screens
import uni.UNI9A88F00.R
import uni.UNI9A88F00.ui.web.WebViewActivity

/** P3 scan a QR code: its page opens with the user's token as the authorization header. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanActivityTest {

    private lateinit var backend: BackendServer
    private lateinit var token: String

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        val user = Screens.login("13900000002", "pharmacist")
        token = user.token
        Screens.storeUser(user)
    }

    @After
    fun tearDown() = backend.shutdown()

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
        assertNull(shadowOf(activity).nextStartedActivity)

        val url = System.getProperty("app.backend") + "/files/rp/RP20261216005.png"
        scanner.decodeQRCode(qr(url))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(url, started.getStringExtra("webUrl"))
        assertTrue(started.getStringExtra("requestHeader")!!.contains(token))
        assertTrue(activity.isFinishing)
    }
}
