/*
 * Exercises the store's image-text waiting room against a backend started for each test, while the
 * doctor acts only through direct HTTP calls and a WebSocket. setUp saves the store account as the
 * current user and keeps the doctor's login for doctorCall; open builds the room for one order id
 * and checks that the waiting text is shown. One test follows a typed message from the edit box to
 * the doctor's socket and into the store's own list. The other has the doctor take and leave the
 * order twice and then cancels from the store side.
 */
package uni.UNI9A88F00.ui.alviBex.store.waitingRoom

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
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
import org.robolectric.RuntimeEnvironment
import start.Screens
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.adapter.BindItemAdapter
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.bean.WaitingRoomSendMessage
import uni.UNI9A88F00.bean.WaitingRoomText
import java.util.concurrent.CopyOnWriteArrayList

/** S8: the store waits in the image-text consult room of its order, a doctor takes the order, and they chat. */
@RunWith(RobolectricTestRunner::class)
class WaitingRoomActivityTest {

    private lateinit var backend: BackendServer
    private lateinit var doctor: UserInfo
    private val rpId = "RP20261216006"

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000003", "store"))
        doctor = Screens.login("13900000001", "doctor")
    }

    @After
    fun tearDown() = backend.shutdown()

    /** The doctor's calls (the order pool's lock, leaving the order, the order's data); the reply's text. */
    private fun doctorCall(path: String): String {
        // Every doctor call posts the same body holding only the order id; the reply is returned
        // as raw text, so callers match substrings instead of parsing JSON.
        val request = Request.Builder().url(System.getProperty("app.backend") + "/platform-shenfang3/cfsh/order/patient-v2/$path")
            .header("authorization", doctor.token).post(RequestBody.create(MediaType.parse("application/json"), "{\"rpId\":\"$rpId\"}")).build()
        return OkHttpClient().newCall(request).execute().body()!!.string()
    }

    private fun open(): Pair<WaitingRoomActivity, BindItemAdapter> {
        val intent = WaitingRoomActivity.newIntent(RuntimeEnvironment.getApplication(), rpId)
        val activity = Robolectric.buildActivity(WaitingRoomActivity::class.java, intent).setup().get()
        // The adapter's items are read directly by the tests to see which message rows were added.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as BindItemAdapter
        assertTrue(Screens.waitFor { Screens.text("郑华", partial = true) != null })
        // The waiting text must already be on screen before the doctor does anything.
        assertTrue(Screens.text("请耐心等待医生接诊···") != null)
        return activity to list
    }

    @Test
    fun messageReachesTheDoctorWhoTookTheOrder() {
        val (activity, list) = open()
        // Locking the order as the doctor moves the room to 问诊中, and taking the order must not add
        // any WaitingRoomText notice.
        doctorCall("lockStatus")
        assertTrue(Screens.waitFor { Screens.text("问诊中") != null })
        assertTrue(list.items.none { it is WaitingRoomText })

        val heard = CopyOnWriteArrayList<String>() // the socket thread adds while the test reads
        // The WebSocket address is made by replacing only the first "http" of the backend base, so
        // an https base becomes wss; the doctor's token and the order id go in the query.
        val url = System.getProperty("app.backend")!!.replaceFirst("http", "ws") +
            "/platform-shenfang3/socketServer/chatRoom?token=${doctor.token}&orderId=$rpId"
        val doctorSide = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                heard += text
            }
        })
        // The test waits until the doctor's socket has received a message with packageCode 25
        // before the store types anything.
        assertTrue(Screens.waitFor { heard.any { it.contains("\"packageCode\":25") } })

        val edit = activity.findViewById<EditText>(R.id.edit_text)
        edit.setText("患者头痛三天")
        // onEditorAction with IME_ACTION_SEND takes the same path as pressing send on the
        // keyboard.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The doctor's side must receive the text tagged with fromUserType store, then the store's
        // own list must end with the sent message and the box must be emptied.
        assertTrue(Screens.waitFor { heard.any { it.contains("\"content\":\"患者头痛三天\"") && it.contains("\"fromUserType\":\"store\"") } })
        assertTrue(Screens.waitFor { list.items.last() == WaitingRoomSendMessage("患者头痛三天") })
        assertEquals("", edit.text.toString())
        // Code 1000 is the normal-closure code of the WebSocket standard.
        doctorSide.close(1000, null)
    }

    @Test
    fun doctorLeavingAddsTheNoticeOnceAndTheStoreCancels() {
        val (activity, list) = open()
        // Each round locks and then unlocks the order, waiting for the title to switch both ways,
        // so the second leave happens with the notice already in the list.
        repeat(2) {
            doctorCall("lockStatus")
            assertTrue(Screens.waitFor { Screens.text("问诊中") != null })
            doctorCall("unlockStatus")
            assertTrue(Screens.waitFor { Screens.text("候诊室") != null })
        }
        // The second leave finds the notice last and adds nothing (nor reopens the dialog)
        assertEquals(1, list.items.count { it is WaitingRoomText && it.text == "医生退出聊天室" })
        assertTrue(Screens.text("医生未操作离开了问诊，请继续等待其他医生") != null)
        assertTrue(Screens.click("确定"))

        // Cancelling closes the order and leaves the room (a text consult never joined the video channel)
        activity.findViewById<android.view.View>(R.id.cv_cancel).performClick()
        // Cancel asks for confirmation first, warning that the request must be started again
        // afterwards.
        assertTrue(Screens.waitFor { Screens.text("取消后需要重新发起，您确定吗？") != null })
        assertTrue(Screens.click("确定"))
        assertTrue(Screens.waitFor { activity.isFinishing })
        // The order is read back through the doctor's info call, where deletedFlag "1" marks it
        // closed.
        assertTrue(doctorCall("info").contains("\"deletedFlag\":\"1\""))
    }
}
