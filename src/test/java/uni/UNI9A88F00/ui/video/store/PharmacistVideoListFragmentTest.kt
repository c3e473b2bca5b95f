package uni.UNI9A88F00.ui.video.store

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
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
import uni.UNI9A88F00.bean.VideoCallBean
import uni.UNI9A88F00.ui.main.MainActivity
import uni.UNI9A88F00.ui.video.VideoCallActivity
import java.util.concurrent.CopyOnWriteArrayList

/** S9: the store's 药师 tab lists the pharmacists with their state (reloaded when one starts or stops reviewing); calling one who reviews now opens the video call on both sides. */
@RunWith(RobolectricTestRunner::class)
class PharmacistVideoListFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000003", "store"))
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    /** The row's view [id] of the pharmacist [name]. */
    private fun row(name: String, id: Int): TextView {
        var v: View = Screens.text(name)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v.findViewById(id)
    }

    @Test
    fun anOnlinePharmacistIsCalled() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (Screens.find { it is BottomNavigationView }.first() as BottomNavigationView).selectedItemId = R.id.menu_video
        assertTrue(Screens.waitFor(10000) { Screens.text("李芳") != null && row("李芳", R.id.tvState).text.toString() == "离线" })

        // 李芳 logs in on her device and starts reviewing: the list reloads (socket 18)
        val pharmacist = Screens.login("13900000002", "pharmacist")
        val heard = CopyOnWriteArrayList<String>() // the socket thread adds while the test reads
        val url = System.getProperty("app.backend")!!.replaceFirst("http", "ws") + "/platform/socketServer?token=${pharmacist.token}"
        val device = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                heard += text
            }
        })
        device.send("{\"packageCode\":0,\"token\":\"${pharmacist.token}\"}")
        device.send("{\"packageCode\":2,\"type\":\"start\"}")

        assertTrue(Screens.waitFor(10000) { row("李芳", R.id.tvState).text.toString() == "在线" })
        assertEquals("发药药师", row("李芳", R.id.tvType).text.toString())
        assertEquals("配药药师", row("赵强", R.id.tvType).text.toString())
        assertEquals("离线", row("赵强", R.id.tvState).text.toString())

        // An offline pharmacist's button sends nothing; the online one's calls her
        row("赵强", R.id.tvBtn).performClick()
        row("李芳", R.id.tvBtn).performClick()
        assertTrue(Screens.waitFor { shadowOf(main).peekNextStartedActivity() != null })
        val call = shadowOf(main).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, call.component?.className)
        assertEquals("李芳", (call.getSerializableExtra("data") as VideoCallBean).name)
        assertTrue(Screens.waitFor { heard.any { it.contains("\"packageCode\":5") && it.contains("康宁大药房") } })
        assertEquals(null, shadowOf(main).nextStartedActivity)
        device.close(1000, null)
    }
}
