/*
 * Drives the password log-in screen under Robolectric against a local backend, with one account
 * for each outcome. Each test starts a fresh backend and clears UserSession.userInfo. The logIn
 * helper then fills the form and taps the button, and the test waits on visible text because the
 * answer arrives asynchronously. The two-role case follows the choice all the way to MainActivity,
 * the stored operation and the saved username.
 */
package uni.UNI9A88F00.ui.login

import android.widget.EditText
import app.user.UserSession
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import uni.UNI9A88F00.ui.main.MainActivity
import util.storage.PreferencesStore

/** C3 / C3b log-in by password, with the role choice and the notices the backend answers with. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        UserSession.userInfo = null
    }

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Builds and resumes a new LoginActivity, types the given account with the fixed password and
     * taps log-in. It returns the activity so callers can check whether it finishes.
     */
    private fun logIn(username: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etUsername).setText(username)
        activity.findViewById<EditText>(R.id.etPassword).setText("123456")
        activity.findViewById<android.view.View>(R.id.btnLogin).performClick()
        return activity
    }

    @Test
    fun accountWithTwoRolesChoosesOneAndReachesTheMainScreen() {
        val activity = logIn("13900000006")
        assertTrue(Screens.waitFor(15000) { Screens.text("门店") != null })
        assertNotNull(Screens.text("药师"))
        assertTrue(Screens.click("门店"))
        // Picking the store entry must finish LoginActivity before the next started intent is read
        // from the application.
        assertTrue(Screens.waitFor(15000) { activity.isFinishing })
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        // The session's operation is compared in lower case, so any casing of store passes.
        assertEquals("store", UserSession.userInfo?.operation?.lowercase())
        // The account is remembered under loginUsername; the empty default makes a missing value
        // fail the comparison.
        assertEquals("13900000006", PreferencesStore.getValue("loginUsername", ""))
    }

    @Test
    fun outdatedAppIsToldToUpgrade() {
        logIn("13900000007")
        assertTrue(Screens.waitFor(15000) { Screens.text("请升级到最新版本后再尝试") != null })
    }

    @Test
    fun pendingRegistrationIsToldItIsBeingChecked() {
        logIn("13900000008")
        assertTrue(Screens.waitFor(15000) { Screens.text("资料认证中，结果将以短信形式发送到您的手机。") != null })
    }
}
