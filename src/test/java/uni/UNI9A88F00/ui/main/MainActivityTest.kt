/*
 * Checks MainActivity for a logged-in store user: the four tab pages and the reaction to a
 * login-expired event. setUp starts the backend and stores the store user's login before any
 * activity is built, so MainActivity opens for that user. Views are found through Screens.find,
 * and each tab choice is checked against the NoTouchViewPager's current page.
 */
package uni.UNI9A88F00.ui.main

import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.net.ui.lastToastText
import start.Screens
import ui.main.prescription.MainEventSender
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.login.LoginActivity
import uni.UNI9A88F00.widget.NoTouchViewPager
import util.storage.PreferencesStore

/** C14 the main screen's tabs, C16 the forced re-login. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000003", "store"))
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    @Test
    fun tabsSwitchTheRolePages() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screens.idle()
        val nav = Screens.find { it is BottomNavigationView }.first() as BottomNavigationView
        val pager = Screens.find { it is NoTouchViewPager }.first() as NoTouchViewPager
        assertEquals(4, pager.adapter?.count)
        // the selected tab's label can be read on the bar's white
        val selected = nav.itemTextColor!!.getColorForState(intArrayOf(android.R.attr.state_checked), 0)
        // calculateContrast returns a ratio from 1 to 21, and the selected colour must reach at
        // least 3 against white.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(selected, android.graphics.Color.WHITE) >= 3)
        // Each menu id maps to its pager index in bar order: history 1, video 2, me 3.
        nav.selectedItemId = R.id.menu_history
        assertEquals(1, pager.currentItem)
        nav.selectedItemId = R.id.menu_video
        assertEquals(2, pager.currentItem)
        nav.selectedItemId = R.id.menu_me
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun expiredLoginClearsTheUserAndOpensTheLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        // The event carries the same text the toast must then show.
        MainEventSender.sendEvent("登录失效")
        Screens.idle()
        assertEquals("登录失效", lastToastText)
        assertNull(PreferencesStore.getObject(UserInfo::class.java))
        // The log-in screen may be started from the application or from the activity, so both
        // queues are tried.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertEquals(true, main.isFinishing)
    }
}
