/*
 * Hosts HealthInfoFragment in a plain AppCompatActivity, with a store user logged in against a
 * backend started for each test. The test follows the news list from the default sub-type to the
 * 合理用药 one and on into one article. The click on a row is checked through the intent that the host
 * activity starts, without running the web page.
 */
package uni.UNI9A88F00.ui.healthInfo

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Screens
import uni.UNI9A88F00.R
import uni.UNI9A88F00.ui.web.WebViewActivity

/** S21 (a page no tab holds): health news by type and sub-type; an article opens in the web page. */
@RunWith(RobolectricTestRunner::class)
class HealthInfoFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000003", "store"))
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    @Test
    fun newsOfTheChosenSubTypeOpensAsAPage() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the created activity before setup inflates anything, since AppCompat
        // views need an AppCompat theme.
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        // commitNow attaches the fragment synchronously, so the waits below can find its views.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HealthInfoFragment()).commitNow()
        assertTrue(Screens.waitFor { Screens.text("健康科普") != null && Screens.text("健康资讯") != null })
        assertTrue(Screens.waitFor { Screens.text("高血压患者的日常管理") != null })
        // The other sub-type's article must be absent before the switch, so its appearance later
        // shows that the click changed the list.
        assertTrue(Screens.text("抗生素不是消炎药") == null)

        assertTrue(Screens.click("合理用药"))
        assertTrue(Screens.waitFor { Screens.text("抗生素不是消炎药") != null && Screens.text("高血压患者的日常管理") == null })
        var row: View = Screens.text("抗生素不是消炎药")!!
        // Climbs from the title text to the ancestor whose id is layout, and clicks that row; if
        // the climb passes the top view without finding one, the cast fails.
        while (row.id != R.id.layout) row = row.parent as View
        row.performClick()
        val page = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("抗生素不是消炎药", page.getStringExtra("title"))
        // The article body travels inline as htmlText and is recognised by a phrase from it.
        assertTrue(page.getStringExtra("htmlText")!!.contains("抗生素对其无效"))
    }
}
