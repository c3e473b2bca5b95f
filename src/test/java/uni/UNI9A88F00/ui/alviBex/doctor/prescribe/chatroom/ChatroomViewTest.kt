/*
 * Runs the doctor's chat view against a local backend that setUp starts with a doctor login
 * stored. openChat first waits for loadAlviBex to answer successfully. It then builds
 * AcceptOrderActivity for the order and attaches a ChatroomView. Last, it connects a
 * ChatroomSocket whose two callbacks feed that view. tearDown closes and unregisters that socket
 * before stopping the backend. One test joins the same room as the store over a raw OkHttp
 * WebSocket to check a message in both directions, and the other stops the backend to check that
 * unsent text is kept.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe.chatroom

import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.common.feature.order.doctor.prescribe.chatroom.socket.ChatroomSocket
import backend.BackendServer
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
import org.robolectric.shadows.ShadowToast
import start.Screens
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.socket.SocketDispatcher
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.AcceptOrderActivity
import uni.UNI9A88F00.ui.alviBex.doctor.vm.AlviBexDoctorViewModel
import java.util.concurrent.CopyOnWriteArrayList

/** The doctor's in-page chat on the prescribing page: the consult room of the order, shared with the store's waiting room. */
@RunWith(RobolectricTestRunner::class)
class ChatroomViewTest {

    private lateinit var backend: BackendServer
    private val rpId = "RP20261216006"

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000001", "doctor"))
    }

    @After
    fun tearDown() {
        // Closing comes before removal so no connection from one test stays open into the next;
        // the ?.let skips the close when no socket was registered under that name.
        SocketDispatcher.getSocket("ChatroomSocket")?.let { (it as ChatroomSocket).close() }
        SocketDispatcher.removeSocket("ChatroomSocket")
        Screens.stopBackend(backend)
    }

    /**
     * Only the http prefix is swapped, so an https base becomes wss the same way; the token and
     * this test's order id go into the query.
     */
    private fun roomUrl(token: String?) = System.getProperty("app.backend")!!.replace("http", "ws") +
        "/platform-shenfang3/socketServer/chatRoom?token=$token&orderId=$rpId"

    /** The doctor takes the order and opens it; a ChatroomView on the page, its socket registered and joined. */
    private fun openChat(): ChatroomView {
        var locked: ApiResponse<Any>? = null
        AlviBexDoctorViewModel().loadAlviBex(rpId).observeForever { locked = it }
        assertTrue(Screens.waitFor { locked?.isSuccessful == true })
        val intent = Intent(RuntimeEnvironment.getApplication(), AcceptOrderActivity::class.java).putExtra("id", rpId)
        val activity = Robolectric.buildActivity(AcceptOrderActivity::class.java, intent).setup().get()
        val view = ChatroomView(activity)
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The first callback replaces the view's whole message list and the second appends one
        // message; registering before connect lets tearDown find the socket by name.
        val socket = ChatroomSocket(rpId, { view.setMessages(it) }, { view.addMessages(listOf(it)) })
        SocketDispatcher.addSocket(socket)
        socket.connect()
        return view
    }

    private fun send(view: ChatroomView, text: String): EditText = view.findViewById<EditText>(R.id.edit_send_text).apply {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun typedMessageReachesTheStoreAndItsAnswerShows() {
        val view = openChat()
        val heard = CopyOnWriteArrayList<JSONObject>()
        // OkHttp calls onMessage on its own thread while waitFor reads the list, hence the
        // copy-on-write list; every frame is parsed as JSON, so a non-JSON frame would throw
        // there.
        val store = OkHttpClient().newWebSocket(Request.Builder().url(roomUrl(Screens.login("13900000003", "store").token)).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    heard += JSONObject(text)
                }
            })
        // The doctor types only after the store side has heard a code 25 packet; the later checks
        // look only at code 23 packets.
        assertTrue(Screens.waitFor { heard.any { it.getInt("packageCode") == 25 } })

        val input = send(view, "请问有无药物过敏？")
        assertTrue(Screens.waitFor { heard.any { it.getInt("packageCode") == 23 } })
        val msg = heard.first { it.getInt("packageCode") == 23 }
        assertEquals("请问有无药物过敏？", msg.getString("content"))
        assertEquals("D1001", msg.getString("fromUserId"))
        assertEquals("", input.text.toString())
        assertTrue(Screens.waitFor { Screens.text("请问有无药物过敏？") != null })

        store.send("""{"packageCode":23,"msgType":"text","content":"没有过敏"}""")
        assertTrue(Screens.waitFor { Screens.text("没有过敏") != null })
        store.close(1000, null)
    }

    @Test
    fun textIsKeptWithATipWhenTheRoomIsGone() {
        val view = openChat()
        Screens.stopBackend(backend)
        var input: EditText? = null
        // Sending is retried inside the wait, since the socket may notice the lost room only
        // later; every try must leave the typed text in the field.
        assertTrue(Screens.waitFor { input = send(view, "稍后再聊"); tip() == "正在尝试连接，请稍候..." })
        assertEquals("稍后再聊", input!!.text.toString())
    }

    /**
     * Reads the latest toast's custom layout, so it is null when no toast was shown or its view
     * has no toast_text.
     */
    private fun tip() = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.toast_text)?.text?.toString()
}
