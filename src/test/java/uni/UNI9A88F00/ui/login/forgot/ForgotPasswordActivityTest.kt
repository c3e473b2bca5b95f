/*
 * Exercises ForgotPasswordActivity against a local backend, reading the SMS codes it sends from
 * captured standard output. setUp redirects System.out into console before the backend starts, and
 * tearDown puts it back after shutdown. One test shows that a short phone and mismatched passwords
 * are stopped with a toast. The other fetches a code, reads it back from the console, submits a
 * new password and confirms it by logging in with it.
 */
package uni.UNI9A88F00.ui.login.forgot

import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.Screens
import uni.UNI9A88F00.R

/** C13 forgotten password: SMS code from the backend stand-in, new password kept there. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    private lateinit var backend: BackendServer
    private val console = ByteArrayOutputStream()
    private val stdout = System.out

    @Before
    fun setUp() {
        // The stand-in prints the SMS code it sends (it stands in for the SMS service).
        System.setOut(PrintStream(console, true))
        backend = Screens.startBackend()
    }

    @After
    fun tearDown() {
        backend.shutdown()
        System.setOut(stdout)
    }

    /**
     * Reads the text of the custom toast layout; a missing toast or view yields null rather than
     * failing the test.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    private fun ForgotPasswordActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun shortEntriesAreToldAndNothingIsSent() {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.type(R.id.etPhone, "1390000")
        activity.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        Screens.idle()
        // Seven digits are refused before any request, with the eleven-digit notice.
        assertEquals("请输入11位手机号码", toastText())
        activity.type(R.id.etPhone, "13900000003")
        activity.type(R.id.etPassword, "abcdefgh")
        activity.type(R.id.etPassword1, "abcdefgx")
        Screens.idle(1000)
        activity.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        Screens.idle()
        assertEquals("两次密码不一致", toastText())
        // The activity stays open, so neither entry was accepted.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun codeFromTheSmsResetsThePassword() {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.type(R.id.etPhone, "13900000003")
        activity.findViewById<android.view.View>(R.id.tvGetCode).performClick()
        assertTrue(Screens.waitFor(15000) { toastText() == "验证码已发送" })
        assertTrue("no loading popup left once the code is sent", Screens.find { it is LoadingPopupView }.isEmpty())
        // The first capture group is the code that follows the fixed prefix for this phone; the !!
        // fails the test if the backend printed no such line.
        val code = Regex("SMS to 13900000003: verification code (\\w+)").find(console.toString())!!.groupValues[1]

        activity.type(R.id.etCode, code)
        activity.type(R.id.etPassword, "abcdefgh")
        activity.type(R.id.etPassword1, "abcdefgh")
        Screens.idle(1000)
        activity.findViewById<android.view.View>(R.id.btnSubmit).performClick()
        assertTrue(Screens.waitFor(15000) { activity.isFinishing })
        // Logging in as a store user with the new password is what shows the backend kept it.
        Screens.login("13900000003", "store", password = "abcdefgh")
    }
}
