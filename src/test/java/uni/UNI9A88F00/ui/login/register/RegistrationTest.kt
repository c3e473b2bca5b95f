/*
 * Runs the registration screens against a local backend, with System.out captured so the SMS codes
 * it prints can be read back. The verify helper walks from LoginActivity's register link to
 * RegisterActivity, requests a code, waits for the countdown, copies the printed code (or a given
 * wrong one) and submits. Started intents are taken from Robolectric's queue and replayed with
 * buildActivity, so each screen is driven on its own. The last test chains the credentials step,
 * the completion notice and a later log-in to show the backend now holds the registration for
 * checking.
 */
package uni.UNI9A88F00.ui.login.register

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.net.ui.lastToastText
import app.user.UserSession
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.AuthResult
import uni.UNI9A88F00.bean.RegisterInfoBody
import uni.UNI9A88F00.ui.login.LoginActivity

/** C4 resuming a lapsed registration at log-in, C9 the phone checked by SMS, C12 the notice after the credentials. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    private lateinit var backend: BackendServer
    private val console = ByteArrayOutputStream()
    private val stdout = System.out

    @Before
    fun setUp() {
        // The stand-in prints the SMS code it sends (it stands in for the SMS service).
        System.setOut(PrintStream(console, true))
        backend = Screens.startBackend()
        UserSession.userInfo = null
    }

    @After
    fun tearDown() {
        Screens.stopBackend(backend)
        System.setOut(stdout)
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next one in line,
     * and null once the queue is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun logIn(phone: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etUsername).setText(phone)
        login.findViewById<EditText>(R.id.etPassword).setText("123456")
        login.findViewById<View>(R.id.btnLogin).performClick()
        return login
    }

    @Test
    fun lapsedRegistrationOpensTheIdentityStepWithTheSavedData() {
        logIn("13900000009")
        var next: Intent? = null
        // The intent is caught inside the wait because reading it consumes it; a second read after
        // the wait would return null.
        assertTrue(Screens.waitFor(15000) { nextStarted()?.also { next = it } != null })
        assertEquals(UploadIdentityInfoActivity::class.java.name, next!!.component?.className)
        // Building the identity step from that very intent shows the saved name and ID number
        // travel with it into the form.
        val identity = Robolectric.buildActivity(UploadIdentityInfoActivity::class.java, next).setup().get()
        assertEquals("孙悦", identity.findViewById<EditText>(R.id.etName).text.toString())
        assertEquals("110105199203071225", identity.findViewById<EditText>(R.id.etIDCardNo).text.toString())
    }

    /**
     * Returns RegisterActivity right after the submit tap without waiting, so each caller waits
     * for its own outcome; a null code submits the one the backend printed.
     */
    private fun verify(phone: String, code: String? = null): RegisterActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tvRegister).performClick()
        // The register link's intent is replayed here, because Robolectric records starts but does
        // not launch them.
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        register.findViewById<EditText>(R.id.etPhone).setText(phone)
        register.findViewById<View>(R.id.tvGetCode).performClick()
        // the code button counts down once the code is sent
        assertTrue(Screens.waitFor(15000) { register.findViewById<TextView>(R.id.tvGetCode).text.endsWith("s") })
        assertTrue("no loading popup left once the code is sent", Screens.find { it is LoadingPopupView }.isEmpty())
        // The phone is part of the pattern, so only a code sent to this number matches; the !!
        // fails the test if none was printed.
        val sent = Regex("SMS to $phone: verification code (\\w+)").find(console.toString())!!.groupValues[1]
        register.findViewById<EditText>(R.id.etCode).setText(code ?: sent)
        register.findViewById<View>(R.id.btn).performClick()
        return register
    }

    @Test
    fun newPhoneVerifiedBySmsGoesOnToTheIdentityStep() {
        val register = verify("13900000010")
        var next: Intent? = null
        assertTrue(Screens.waitFor(15000) { shadowOf(register).nextStartedActivity?.also { next = it } != null })
        assertEquals(UploadIdentityInfoActivity::class.java.name, next!!.component?.className)
        // The identity step receives the registration as a serialised AuthResult extra under the
        // key AuthResult.
        val result = next!!.getSerializableExtra("AuthResult") as AuthResult
        assertTrue("the backend opened a registration", result.token.isNotEmpty())
    }

    @Test
    fun wrongCodeIsToldOnTheScreen() {
        // A fixed code is submitted in place of the printed one; the refusal must appear in tvMsg
        // and no next screen may start.
        val register = verify("13900000010", code = "000000")
        assertTrue(Screens.waitFor(15000) { register.findViewById<TextView>(R.id.tvMsg).text.toString() == "验证码错误" })
        assertEquals(null, shadowOf(register).nextStartedActivity)
    }

    @Test
    fun shortPhoneGetsNoCode() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.findViewById<EditText>(R.id.etPhone).setText("1390000")
        // Clearing lastToastText first stops an earlier toast from satisfying the check.
        lastToastText = null
        register.findViewById<View>(R.id.tvGetCode).performClick()
        Screens.idle(1000)
        assertEquals("请输入11位手机号码", lastToastText)
        // With no SMS line on the console, the backend was never asked for a code.
        assertFalse(console.toString().contains("SMS to"))
    }

    @Test
    fun registeredPhoneIsSentBackToTheLogIn() {
        val register = verify("13900000003")
        assertTrue(Screens.waitFor(15000) { register.findViewById<TextView>(R.id.tvMsg).text.isNotEmpty() })
        assertEquals("该药师已注册，若忘记密码请返回登录页。", register.findViewById<TextView>(R.id.tvMsg).text.toString())
    }

    @Test
    fun submittedCredentialsShowTheNoticeThatLeadsBackToTheLogIn() {
        // One file served by the backend fills every image field of the RegisterInfoBody.
        val picture = System.getProperty("app.backend") + "/files/rp/RP20261214001.png"
        val info = RegisterInfoBody(trueName = "孙悦", identificationNumber = "110105199203071225", role = 3,
            identificationFrontImg = picture, identificationVersoImg = picture, signImg = picture, headImg = picture)
        val intent = Intent(RuntimeEnvironment.getApplication(), UploadCredentialsInfoActivity::class.java)
            .putExtra("AuthResult", AuthResult(2, "reg-13900000009")).putExtra("RegisterInfoBody", info)
        val credentials = Robolectric.buildActivity(UploadCredentialsInfoActivity::class.java, intent).setup().get()
        credentials.findViewById<View>(R.id.btn).performClick()
        assertTrue(Screens.waitFor(15000) { credentials.isFinishing })
        // The notice screen is built from the intent the credentials screen started as it
        // finished.
        val notice = Robolectric.buildActivity(CompleteRegisterActivity::class.java, shadowOf(credentials).nextStartedActivity).setup().get()
        assertTrue(Screens.text("资料认证中，结果将以短信形式发送到您的手机。") != null)
        assertTrue(Screens.click("返回登录"))
        val next = shadowOf(notice).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK on the log-in intent removes the registration screens from the
        // task.
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(notice.isFinishing)
        // the backend keeps the registration for checking: logging in with the phone says so
        logIn("13900000009")
        assertTrue(Screens.waitFor(15000) { Screens.text("知道了") != null })
        // Unlike the lapsed case, the same phone no longer leads to the identity step.
        assertFalse(nextStarted()?.component?.className == UploadIdentityInfoActivity::class.java.name)
    }
}
