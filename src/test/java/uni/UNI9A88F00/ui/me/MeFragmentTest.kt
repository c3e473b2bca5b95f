/*
 * Covers the Me tab for a logged-in pharmacist: logging out, the two legal pages and the settings
 * screen. setUp logs the user in through the backend and stores it, keeping the UserInfo so its
 * token can be tried again after logout. The me helper opens MainActivity, switches to the Me tab
 * and empties the started-activity queue, so each test reads only the intents its own taps
 * produce. The codeFor helper calls the backend directly to see whether a token is still accepted.
 */
package uni.UNI9A88F00.ui.me

import android.content.Intent
import android.widget.TextView
import app.net.ui.lastToastText
import app.user.UserSession
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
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
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.login.LoginActivity
import uni.UNI9A88F00.ui.main.MainActivity
import uni.UNI9A88F00.ui.web.WebViewActivity
import util.storage.PreferencesStore

/** The Me tab of every role: C23 log out, C25 the privacy statement and service agreement, C26 the settings (version, update check; SettingUpActivityTest clears the cache). */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {

    private lateinit var backend: BackendServer
    private lateinit var user: UserInfo

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        // Kept in a field so the logout test can reuse its token afterwards.
        user = Screens.login("13900000002", "pharmacist")
        Screens.storeUser(user)
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    private fun me(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        (Screens.find { it is BottomNavigationView }.first() as BottomNavigationView).selectedItemId = R.id.menu_me
        Screens.idle()
        // Drains every intent started while the tabs were set up.
        while (nextStarted() != null) Unit
        return main
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The code the backend answers a call with [token]. */
    private fun codeFor(token: String?): Int {
        val request = Request.Builder().url(System.getProperty("app.backend") + "/platform-shenfang3/log/getOperatorLogCategory")
            .header("authorization", token.orEmpty()).post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()
        // The code field of the reply body is the result; the !! fails if the reply has no body.
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body()!!.string()).asJsonObject["code"].asInt
    }

    @Test
    fun loggingOutEndsTheSessionAndOpensTheLogIn() {
        val main = me()
        main.findViewById<android.view.View>(R.id.cardViewLogOut).performClick()
        Screens.idle()
        assertNotNull(Screens.text("退出登录将无法在享受更多服务"))
        assertTrue(Screens.click("确定"))
        assertTrue(Screens.waitFor(10000) { main.isFinishing })
        // Either the application or the activity may have started the log-in screen, so both are
        // read.
        assertEquals(LoginActivity::class.java.name, (nextStarted() ?: shadowOf(main).nextStartedActivity)?.component?.className)
        assertNull(PreferencesStore.getObject(UserInfo::class.java))
        assertNull(UserSession.userInfo)
        assertEquals("the backend refuses the old token", 505, codeFor(user.token))
    }

    @Test
    fun privacyStatementAndServiceAgreementOpenTheirPages() {
        me()
        // Each card's label is also the title extra of the page it opens, and that page's URL must
        // end with the paired path.
        for ((card, page) in listOf("隐私声明" to "/html/privacy/index.html", "服务协议" to "/html/protocol/index.html")) {
            assertTrue(Screens.click(card))
            val intent = nextStarted()
            assertEquals(card, intent?.getStringExtra("title"))
            val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            Screens.idle()
            // webUrl is read after idle, once the fragment holds its URL; the !! fails if it is
            // still null.
            assertTrue(web.webViewFragment.webUrl!!.endsWith(page))
            web.finish()
        }
    }

    @Test
    fun settingsShowTheVersionAndTellWhetherItIsTheNewest() {
        me()
        assertTrue(Screens.click("设置"))
        // The settings screen is built from the intent the settings entry started.
        val settings = Robolectric.buildActivity(SettingUpActivity::class.java, nextStarted()).setup().get()
        Screens.idle()
        // The installed version name must appear on the screen.
        assertNotNull(Screens.text("2.4.9.1"))
        // Cleared so that only the toast from the version tap can match.
        lastToastText = null
        settings.findViewById<android.view.View>(R.id.llVersion).performClick()
        // the backend's newest version is the installed one
        assertTrue(Screens.waitFor(10000) { lastToastText == "已是最新版本" })
    }
}
