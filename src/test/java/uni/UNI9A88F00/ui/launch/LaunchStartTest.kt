/*
 * Starts LaunchActivity with a launcher intent and follows where it goes: the privacy dialog on a
 * first start, finishing on refusal, the login screen after agreeing or on later starts, and the
 * main screen when a user is stored. Preferences written before the launch choose the path: YinSi
 * marks the dialog as accepted and loginUsername fills the login field. Each test clears the
 * session user and starts a backend; tearDown gives the JVM its uncaught-exception handler back
 * and then stops the backend.
 */
package uni.UNI9A88F00.ui.launch

import android.content.Intent
import app.user.UserSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import uni.UNI9A88F00.ui.login.LoginActivity
import uni.UNI9A88F00.ui.main.MainActivity
import util.storage.PreferencesStore
import backend.BackendServer

/** The start: LaunchActivity started as the launcher does, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchStartTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        // The session user is cleared, so only tests that store a user reach the main screen.
        UserSession.userInfo = null
    }

    // LaunchActivity starts the crash reporter, which takes the JVM's uncaught-exception handler (and exits the JVM on a crash):
    // give the next test class the handler back.
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
        Screens.stopBackend(backend)
    }

    private fun launch(): LaunchActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Idling after setup lets the dialog or the next start happen before the test looks.
        return Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get().also { Screens.idle() }
    }

    /**
     * Read from the application's shadow; each read takes the next started intent off the queue,
     * and it is null when none is left.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun firstStartShowsThePrivacyDialog() {
        launch()
        assertNotNull(Screens.text("隐私政策"))
        assertNotNull(Screens.text("拒绝"))
        assertNotNull(Screens.text("同意"))
    }

    @Test
    fun refusingFinishesTheApp() {
        val activity = launch()
        assertTrue(Screens.click("拒绝"))
        // The 2500 ms idle gives the delayed finish time to run, and after it no activity may have
        // been started.
        Screens.idle(2500)
        assertTrue(activity.isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun agreeingOpensTheLoginWithTheSavedUserName() {
        PreferencesStore.putValue("loginUsername", "13900000001")
        val activity = launch()
        assertTrue(Screens.click("同意"))
        Screens.idle(2500)
        val next = nextStarted()
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
        // The login screen is built from the exact intent that LaunchActivity started.
        Robolectric.buildActivity(LoginActivity::class.java, next).setup()
        Screens.idle()
        assertNotNull("saved user name filled in", Screens.text("13900000001"))
    }

    @Test
    fun secondStartSkipsTheDialog() {
        // With YinSi "true" no 同意 button may show, and the login screen follows after the idle.
        PreferencesStore.putValue("YinSi", "true")
        launch()
        assertNull(Screens.text("同意"))
        Screens.idle(2500)
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun storedUserOfEachRoleOpensTheMainScreenWithItsTabs() {
        val tabs = mapOf(
            "doctor" to listOf(R.id.menu_order, R.id.menu_history, R.id.menu_message, R.id.menu_me),
            "pharmacist" to listOf(R.id.menu_order, R.id.menu_history, R.id.menu_video, R.id.menu_me),
            "store" to listOf(R.id.menu_order, R.id.menu_history, R.id.menu_video, R.id.menu_me),
        )
        val accounts = mapOf("doctor" to "13900000001", "pharmacist" to "13900000002", "store" to "13900000003")
        PreferencesStore.putValue("YinSi", "true")
        // Each role is stored, launched and checked in turn; main is finished before the next
        // role, so the navigation lookup finds only the current screen's view.
        for ((role, ids) in tabs) {
            Screens.storeUser(Screens.login(accounts.getValue(role), role))
            launch()
            Screens.idle(2500)
            val next = nextStarted()
            // The role is the assertion message, so a failure names the account that broke.
            assertEquals(role, MainActivity::class.java.name, next?.component?.className)
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            Screens.idle()
            val nav = Screens.find { it is BottomNavigationView }.first() as BottomNavigationView
            // The tab ids must match in order: the doctor gets menu_message where the pharmacist
            // and the store get menu_video.
            assertEquals(role, ids, (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
            main.finish()
            Screens.idle()
        }
    }
}
