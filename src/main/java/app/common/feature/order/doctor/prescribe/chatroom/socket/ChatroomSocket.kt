/*
 * Keeps one OkHttp WebSocket to an order's chatroom. connect() opens it and starts the heartbeat,
 * each incoming frame is moved to the main thread and parsed into a chat list item, and close()
 * stops both. The webSocket field is written from OkHttp's listener thread as well as the main
 * thread. A callback from a socket that is no longer the current one leaves the field alone. Sends
 * return false whenever no socket is held.
 */
package app.common.feature.order.doctor.prescribe.chatroom.socket

import android.os.Handler
import android.os.Looper
import app.net.BackendUrl
import app.net.RetrofitClient
import app.user.UserSession
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import uni.UNI9A88F00.bean.ChatroomReceiveImage
import uni.UNI9A88F00.bean.ChatroomReceiveMessage
import uni.UNI9A88F00.bean.ChatroomSendImage
import uni.UNI9A88F00.bean.ChatroomSendMessage

/**
 * 医生端图文问诊聊天室：进入订单 [orderId] 的聊天室（药店的候诊室是同一间），收发文字和图片（23）。
 * 进入后的历史消息（25）交给 [onHistory]，之后每条消息（含自己发出的，由服务器回传）交给 [onMessage]，
 * 都在主线程；每 10 秒一次心跳（32）。由 SocketDispatcher.addSocket 登记，按 "ChatroomSocket" 取用。
 */
class ChatroomSocket(
    private val orderId: String?,
    private val onHistory: (List<Any>) -> Unit,
    private val onMessage: (Any) -> Unit
) {
    /**
     * The caller's callbacks and the heartbeat both run through this main-Looper Handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Null before connect() and once the room has closed or failed: sends then report false.
    @Volatile
    private var webSocket: WebSocket? = null

    private val heartbeat = object : Runnable {
        override fun run() {
            // Only a missing socket stops the loop, through the elvis return, so the heartbeat
            // ends by itself after a close or failure. A send that returns false still
            // reschedules.
            webSocket?.send(JSONObject().put("packageCode", 32).toString()) ?: return
            handler.postDelayed(this, 10000)
        }
    }

    fun connect() {
        // A null token or orderId is written into the query as the text null by string
        // concatenation.
        val url = BackendUrl.of("wss://service.example/platform-shenfang3/") + "socketServer/chatRoom?token=" +
            UserSession.userInfo?.token + "&orderId=" + orderId
        // newWebSocket returns at once while the handshake runs in the background, so the field is
        // set before the socket is open.
        webSocket = RetrofitClient.instance.okHttpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // OkHttp calls back on its own thread; parsing and the caller's callbacks are
                // posted to the main thread.
                handler.post { receive(text) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // The field is cleared first, so sends fail from here on; the server's close is
                // then answered with normal code 1000.
                gone(webSocket)
                webSocket.close(1000, null)
            }

            // Failure only clears the field. Nothing reconnects, and the heartbeat stops at its
            // next run.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone(webSocket)
        })
        // The first beat comes 10 seconds after connecting; the runnable then repeats every 10
        // seconds.
        handler.postDelayed(heartbeat, 10000)
    }

    /**
     * The heartbeat is removed before the close, so no beat is left pending. Clearing the field
     * makes later sends return false, and a second call does nothing harmful because every step
     * tolerates a null socket.
     */
    fun close() {
        handler.removeCallbacks(heartbeat)
        webSocket?.close(1000, null)
        webSocket = null
    }

    fun sendMsg(msg: String): Boolean = send("text", msg)

    fun sendImg(url: String): Boolean = send("image", url)

    /**
     * The == true comparison turns the null from a missing socket into false, so true means a
     * socket was held and OkHttp accepted the frame.
     */
    private fun send(type: String, content: String): Boolean =
        webSocket?.send(JSONObject().put("packageCode", 23).put("msgType", type).put("content", content).toString()) == true

    private fun gone(socket: WebSocket) {
        // This is an identity check: the close or failure of an older socket must not clear a
        // newer one set by a later connect().
        if (webSocket === socket) webSocket = null
    }

    private fun receive(text: String) {
        // Text that is not a JSON object is dropped silently, and any packageCode other than 25
        // and 23 is ignored.
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return
        when (json.optInt("packageCode")) {
            25 -> {
                val list = json.optJSONArray("list")
                // A missing list still calls onHistory, with an empty list. The !! holds because
                // the range is 0 until 0 when list is null.
                onHistory((0 until (list?.length() ?: 0)).map { toItem(list!!.getJSONObject(it)) })
            }
            23 -> onMessage(toItem(json))
        }
    }

    /** A message of the room as the chat list shows it: the doctor's own on the sending side. */
    private fun toItem(m: JSONObject): Any {
        // A message counts as mine only when the sender type is doctor and the sender id equals
        // the session uid. With no session the uid is null, and optString never returns null, so
        // nothing counts as mine.
        val mine = m.optString("fromUserType") == "doctor" && m.optString("fromUserId") == UserSession.userInfo?.uid
        val content = m.optString("content")
        // Any msgType other than image, including a missing one, is treated as text.
        return if (m.optString("msgType") == "image") {
            if (mine) ChatroomSendImage(content) else ChatroomReceiveImage(content)
        } else {
            if (mine) ChatroomSendMessage(content) else ChatroomReceiveMessage(content)
        }
    }
}
