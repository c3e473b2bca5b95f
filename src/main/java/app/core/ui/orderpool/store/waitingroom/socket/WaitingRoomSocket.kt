/*
 * Keeps a self-recovering chatroom connection for one prescription. The constructor connects and
 * schedules the heartbeat, and each beat either pings or, when the last ping went unanswered,
 * replaces the socket. Incoming frames are moved to the main thread and broadcast with their
 * packageCode to every registered SocketMessageListener. handleHeartbeat, parseHistory,
 * parseMessage and onDoctorJoined take the JSON text those listeners receive. The doctorId learned
 * from a join becomes the recipient of later sends.
 */
package app.core.ui.orderpool.store.waitingroom.socket

import android.os.Handler
import android.os.Looper
import app.net.BackendUrl
import app.net.RetrofitClient
import app.user.UserSession
import app.util.log
import app.util.logError
import app.util.toJson
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.bean.WaitingRoomReceiveImage
import uni.UNI9A88F00.bean.WaitingRoomReceiveMessage
import uni.UNI9A88F00.bean.WaitingRoomSendImage
import uni.UNI9A88F00.bean.WaitingRoomSendMessage
import uni.UNI9A88F00.socket.SocketDispatcher
import java.io.Closeable

/**
 * 图文问诊候诊室的 WebSocket：进入该处方的聊天室（门店一方），发送文字和图片，每 10 秒发送心跳（32），
 * 心跳未回复时重新连接；收到的消息按 packageCode 交给页面通过 SocketDispatcher.addListener 注册的
 * SocketMessageListener。SocketDispatcher.removeSocket 时关闭。
 */
class WaitingRoomSocket(private val prescriptionInfo: PrescriptionInfo) : Closeable {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Not cleared on failure: after an error the ping send fails, and the next beat replaces the
     * socket.
     */
    private var webSocket: WebSocket? = null
    /**
     * Once close() sets it, frames already posted to the handler are dropped instead of reaching
     * listeners.
     */
    private var closed = false
    // Set by each heartbeat reply; a beat that finds it unset reconnects.
    private var answered = true
    /**
     * Null until a doctor joins, so earlier sends are built with toUserId null.
     */
    private var doctorId: String? = null

    private val heartbeat = object : Runnable {
        override fun run() {
            // For example, the 10 s beat pings and clears answered. If handleHeartbeat is not
            // called before 20 s, that beat reconnects instead of pinging, and the 30 s beat pings
            // the new socket.
            if (answered) {
                answered = false
                // With no socket the ping is skipped but answered is still cleared, so the next
                // beat reconnects.
                webSocket?.send(hashMapOf<String, Any?>("packageCode" to 32).toJson())
            } else {
                connect()
            }
            // The beat is rescheduled in both branches, so only close() stops the loop.
            handler.postDelayed(this, 10000)
        }
    }

    init {
        connect()
        handler.postDelayed(heartbeat, 10000)
    }

    private fun connect() {
        // cancel() discards the old socket at once, without a close handshake.
        webSocket?.cancel()
        // This gives a fresh socket a full beat interval before its first ping is judged.
        answered = true
        // A null token or rpId appears in the query as the text null.
        val url = BackendUrl.of("wss://service.example/platform-shenfang3/") +
            "socketServer/chatRoom?token=${UserSession.userInfo?.token}&orderId=${prescriptionInfo.rpId}"
        webSocket = RetrofitClient.instance.okHttpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                "接收服务器消息: $text".log(TAG)
                handler.post {
                    // Frames that are not JSON, or that lack an integer packageCode, are dropped
                    // before any listener sees them.
                    val code = try {
                        JSONObject(text).getInt("packageCode")
                    } catch (e: Exception) {
                        return@post
                    }
                    // Each registered SocketMessageListener receives every frame with its code.
                    // filterIsInstance builds a new list first, so a listener can remove itself
                    // from the registry during delivery.
                    if (!closed) SocketDispatcher.socketListeners.values.filterIsInstance<SocketMessageListener>().forEach {
                        it.onMessage(code, text)
                    }
                }
            }

            // Failure is only logged; recovery comes from the heartbeat's unanswered check.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                "连接失败调用 异常信息 ：${t.message}".logError(TAG)
            }
        })
    }

    fun sendText(text: String): Boolean = send("text", text)

    fun sendImage(url: String): Boolean = send("image", url)

    /**
     * Returns false when no socket is held; true only means OkHttp queued the frame.
     */
    private fun send(type: String, content: String): Boolean {
        val body = hashMapOf<String, Any?>(
            "packageCode" to 23, "orderId" to prescriptionInfo.rpId, "toUserId" to doctorId, "msgType" to type, "content" to content
        )
        return webSocket?.send(body.toJson()) ?: false
    }

    /**
     * Marks the outstanding ping as answered. If this is never called, every second beat
     * reconnects.
     */
    fun handleHeartbeat() {
        answered = true
    }

    /** The history (25): each message, oldest first, as the list item it shows as. */
    fun parseHistory(data: String, item: (Any) -> Unit) {
        // A missing list yields no items, while a malformed data string throws from the JSONObject
        // constructor to the caller.
        val list = JSONObject(data).optJSONArray("list") ?: return
        for (i in 0 until list.length()) item(toItem(list.getJSONObject(i)))
    }

    /** One message (23) as the list item it shows as. */
    fun parseMessage(data: String, item: (Any) -> Unit) = item(toItem(JSONObject(data)))

    /** A doctor took the order (34): the store's messages go to that doctor. */
    fun onDoctorJoined(data: String) {
        // optString gives an empty string when doctorId is absent, and any earlier id is replaced
        // either way.
        doctorId = JSONObject(data).optString("doctorId")
    }

    private fun toItem(m: JSONObject): Any {
        val content = m.optString("content")
        val image = m.optString("msgType") == "image"
        // Only a sender type of store counts as the sending side; doctor, any other type or a
        // missing one is shown as received.
        return if (m.optString("fromUserType") == "store") {
            if (image) WaitingRoomSendImage(content) else WaitingRoomSendMessage(content)
        } else {
            if (image) WaitingRoomReceiveImage(content) else WaitingRoomReceiveMessage(content)
        }
    }

    /**
     * closed is set first so already posted frames are ignored. The heartbeat is then stopped so
     * it cannot reconnect after the close.
     */
    override fun close() {
        closed = true
        handler.removeCallbacks(heartbeat)
        webSocket?.close(1000, null)
        webSocket = null
    }

    companion object {
        private const val TAG = "WaitingRoomSocket"
    }
}
