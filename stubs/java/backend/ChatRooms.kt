package backend

/*
 * Part of the backend stand-in (see BackendServer): the image-text consult chat rooms, one per order (rpId),
 * shared by the store's waiting room (WaitingRoomSocket) and the doctor's in-page chat (ChatroomSocket).
 * A side joins with /platform-shenfang3/socketServer/chatRoom?token=<token>&orderId=<rpId> and gets the
 * history (25, then 34 when a doctor has the order). Sent by a side: 23 {msgType text|image, content} →
 * 23 to every member (the sender too); 32 heartbeat → 32; 25 → the history again. Pushed on the order's
 * moves (hooks in Api): the doctor locks it → 34, unlocks it → 33, refuses (audit 3) → 37 with the reason,
 * prescribes (audit 2/7) → 36, it is closed → 35 to the other side.
 */

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class ChatRooms(private val api: Api) {
    private val members = mutableListOf<Member>()
    private val history = HashMap<String, MutableList<JsonObject>>()

    init {
        api.rooms = this
    }

    fun close() = synchronized(api) { members.forEach { runCatching { it.ws?.close(1001, null) } } }

    inner class Member(private val token: String?, val rpId: String?) : WebSocketListener() {
        var ws: WebSocket? = null
        var session: Session? = null

        fun send(m: JsonObject) = ws?.send(api.gson.toJson(m))

        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(api) {
                ws = webSocket
                val s = api.sessions[token.orEmpty()]
                val o = api.orders.objs().find { it.s("rpId") == rpId }
                val refusal = when {
                    s == null -> "登录失效，请重新登录"
                    o == null -> "处方不存在"
                    s.role == "store" && o.s("storeId") != s.uid -> "无权进入该聊天室"
                    s.role != "store" && s.role != "doctor" -> "无权进入该聊天室"
                    else -> null
                }
                if (refusal != null) {
                    send(obj("packageCode" to 0, "msg" to refusal))
                    webSocket.close(1000, null)
                    return
                }
                session = s
                members += this
                sendHistory(o!!)
                if (o.s("deletedFlag") == "5") send(joined(o))
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            synchronized(api) {
                val m = try {
                    JsonParser.parseString(text).asJsonObject
                } catch (e: Exception) {
                    send(obj("packageCode" to -1, "msg" to "消息格式错误"))
                    return
                }
                val s = session ?: return
                val o = api.orders.objs().find { it.s("rpId") == rpId } ?: return
                when (m.i("packageCode", -99)) {
                    32 -> send(obj("packageCode" to 32, "orderId" to rpId))
                    25 -> sendHistory(o)
                    23 -> {
                        val type = m.s("msgType")
                        if ((type != "text" && type != "image") || m.s("content").isNullOrEmpty()) {
                            send(obj("packageCode" to -1, "msg" to "消息格式错误"))
                            return
                        }
                        val to = if (s.role == "store") o.s("lockedBy") ?: o.s("doctorCode") else o.s("storeId")
                        val msg = obj(
                            "packageCode" to 23, "orderId" to rpId, "fromUserId" to s.uid, "fromUserType" to s.role,
                            "fromUserName" to s.name, "toUserId" to (m.s("toUserId") ?: to), "msgType" to type,
                            "content" to m.s("content"), "time" to fmt(now())
                        )
                        history.getOrPut(rpId!!) { mutableListOf() } += msg
                        room(rpId).forEach { it.send(msg) }
                    }
                }
            }
        }

        private fun sendHistory(o: JsonObject) = send(obj(
            "packageCode" to 25, "orderId" to rpId, "storeId" to o.s("storeId"),
            "doctorId" to if (o.s("deletedFlag") == "5") o.s("lockedBy") else null,
            "list" to JsonArray().apply { history[rpId].orEmpty().forEach { add(it) } }
        ))

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone()

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone()

        private fun gone() {
            synchronized(api) { members.remove(this) }
        }
    }

    /** The chat page of an order (the h5Url of the doctor's message rows): its patient and the room's messages. */
    fun page(rpId: String): String? = synchronized(api) {
        val patient = (api.orders.objs().find { it.s("rpId") == rpId } ?: api.chat(rpId))?.s("name") ?: return null
        fun esc(t: String?) = t.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val lines = history[rpId].orEmpty().joinToString("") {
            val content = if (it.s("msgType") == "image") "<img src=\"${esc(it.s("content"))}\" width=\"120\">" else esc(it.s("content"))
            "<p>${esc(it.s("fromUserName"))}（${it.s("time")}）：$content</p>"
        }
        "<html><head><meta charset=\"UTF-8\"><title>聊天室</title></head><body><h3>患者：${esc(patient)}</h3>" +
            lines.ifEmpty { "<p>暂无消息</p>" } + "</body></html>"
    }

    private fun room(rpId: String?) = members.filter { it.rpId == rpId }

    private fun joined(o: JsonObject) = obj(
        "packageCode" to 34, "orderId" to o.s("rpId"), "doctorId" to o.s("lockedBy"), "doctorName" to o.s("doctorName"),
        "msg" to "${o.s("doctorName").orEmpty()}医生已接诊"
    )

    /** A doctor locked the order (lockStatus 5): the room hears 34. */
    fun doctorJoined(o: JsonObject) = room(o.s("rpId")).forEach { it.send(joined(o)) }

    /** The doctor unlocked the order undecided: 33, the order waits for another doctor. */
    fun doctorLeft(o: JsonObject) = room(o.s("rpId")).forEach {
        it.send(obj("packageCode" to 33, "orderId" to o.s("rpId"), "msg" to "医生退出聊天室"))
    }

    /** The doctor decided (audit): refused (3) → 37 with the reason, prescribed → 36. */
    fun decided(o: JsonObject, zt: String, reason: String?) = room(o.s("rpId")).forEach {
        it.send(obj("packageCode" to if (zt == "3") 37 else 36, "orderId" to o.s("rpId"),
            "message" to if (zt == "3") reason.orEmpty() else api.label(zt)))
    }

    /** The order was closed by [uid]: the other side hears 35. */
    fun closed(o: JsonObject, uid: String) = room(o.s("rpId")).filter { it.session?.uid != uid }.forEach {
        it.send(obj("packageCode" to 35, "orderId" to o.s("rpId"), "message" to api.label(o.s("deletedFlag"))))
    }
}
