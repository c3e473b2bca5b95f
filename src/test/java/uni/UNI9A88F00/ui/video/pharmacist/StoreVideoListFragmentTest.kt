package uni.UNI9A88F00.ui.video.pharmacist

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import backend.BackendServer
import callback.BaseLoadCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.resetHttpClient
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.VideoCallBean
import uni.UNI9A88F00.socket.SocketDispatcher
import uni.UNI9A88F00.ui.main.MainActivity
import uni.UNI9A88F00.ui.video.VideoCallActivity

/** P6 the pharmacist's store list (online while reviewing) and a video call to an online store. */
@RunWith(RobolectricTestRunner::class)
class StoreVideoListFragmentTest {

    private lateinit var backend: BackendServer
    private val toStore = LinkedBlockingQueue<JSONObject>()
    private var store: WebSocket? = null

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        resetHttpClient()
        Screens.storeUser(Screens.login("13900000002", "pharmacist"))
    }

    @After
    fun tearDown() {
        store?.cancel()
        Screens.stopBackend(backend)
    }

    /** The store 康宁大药房 comes online as its app does: the socket logs in with its token. */
    private fun storeOnline() {
        val token = Screens.login("13900000003", "store").token
        val url = System.getProperty("app.backend").replace("http", "ws") + "/platform/socketServer?token=$token"
        store = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
                webSocket.send("{\"packageCode\":0,\"token\":\"$token\"}")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                toStore.add(JSONObject(text))
            }
        })
        assertEquals(1, toStore.poll(5, TimeUnit.SECONDS)!!.getInt("packageCode"))
    }

    @Test
    fun reviewingListsTheStoresAndCallsAnOnlineOne() {
        storeOnline()
        // Reviewing starts once the socket's log-in has answered with the paused state (17), which would undo it.
        var states = 0 // counted by a watcher of its own (the app keeps one per screen class)
        SocketDispatcher.observeFragment(object : Fragment() {}, object : BaseLoadCallback() {
            override fun onPageLoaded(packageCode: Int, data: String) {
                if (packageCode == 17) states++
            }
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Up to 25 s: a first connect that fails is retried by the dispatcher's 10 s check.
        assertTrue(Screens.waitFor(25000) { Screens.idle(100); states > 0 })
        Screens.waitFor(1000) { states > 1 } // the log-in's answer and the one to the pause the pool sends on opening
        (Screens.find { it.id == R.id.checkboxState }.first() as CheckBox).performClick()
        (Screens.find { it is BottomNavigationView }.first() as BottomNavigationView).selectedItemId = R.id.menu_video
        assertTrue(Screens.waitFor { Screens.text("康宁大药房") != null && Screens.text("离线") != null })
        val row = Screens.text("康宁大药房")!!.parent as View
        assertEquals("在线", row.findViewById<android.widget.TextView>(R.id.tvState).text.toString())

        row.findViewById<View>(R.id.tvBtn).performClick()
        val call = generateSequence { toStore.poll(5, TimeUnit.SECONDS) }.first { it.getInt("packageCode") == 5 }
        assertEquals("视频来电", call.getString("msg"))
        assertEquals("P2001", call.getString("fromUserId"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(Screens.waitFor { (app.peekNextStartedActivity() ?: shadowOf(main).peekNextStartedActivity()) != null })
        val next = app.nextStartedActivity ?: shadowOf(main).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, next.component!!.className)
        val mine = next.getSerializableExtra("data") as VideoCallBean
        assertEquals("康宁大药房", mine.name)
        assertEquals(call.getInt("roomId"), mine.roomId)
    }
}
