package backend

/*
 * Part of the backend stand-in (see BackendServer): its WebSockets. UserSocket speaks the protocol
 * of SocketDispatcher and AlviBexListViewModel (packageCode 0 log-in → 1 with session id and RTC
 * app id; 2 consult/review state → 17; 3 push off; 4 video call → 5 to both sides; 28 refusing a
 * reminder; pushed: 16 order and review pools, 18 reload the video lists, 21 consult reminder,
 * 27 e-signature prompt, 30 message badge; "ping" → "pong", "offline" when the user logs in
 * again). OrderSocket is PrescriptionVideoActivity's: it watches one order ({uid: rpId}) and gets
 * a text line when the order is decided.
 */

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class Sockets(private val api: Api) {
    private val users = mutableListOf<UserSocket>()
    private val watchers = mutableListOf<OrderSocket>()
    private val reminded = HashSet<String>()
    private val refused = HashSet<String>()
    val rooms = ChatRooms(api)
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-reminders").apply { isDaemon = true } }

    init {
        api.sockets = this
        timer.scheduleWithFixedDelay({ synchronized(api) { remind() } }, 5, 5, TimeUnit.SECONDS)
    }

    fun close() {
        timer.shutdownNow()
        rooms.close()
        synchronized(api) {
            // A server-side socket has no call to cancel: close it.
            users.forEach { runCatching { it.ws?.close(1001, null) } }
            watchers.forEach { runCatching { it.ws?.close(1001, null) } }
        }
    }

    inner class UserSocket(private val urlToken: String?) : WebSocketListener() {
        var ws: WebSocket? = null
        var session: Session? = null
        var state = "pause"
        var enabled = true
        private var lastPool: List<String?>? = null
        val uid get() = session?.uid
        val role get() = session?.role

        fun send(m: JsonObject) = ws?.send(api.gson.toJson(m))

        override fun onOpen(webSocket: WebSocket, response: Response) {
            ws = webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            synchronized(api) { handle(webSocket, text) }
        }

        private fun handle(webSocket: WebSocket, text: String) {
            if (text == "ping") {
                webSocket.send("pong")
                return
            }
            val m = try {
                JsonParser.parseString(text).asJsonObject
            } catch (e: Exception) {
                send(obj("packageCode" to -1, "msg" to "消息格式错误"))
                return
            }
            when (m.i("packageCode", -99)) {
                0 -> login(m.s("token") ?: urlToken, m.s("sproomid"))
                2 -> changeState(m.s("type") ?: "pause")
                3 -> {
                    enabled = m.i("enable") != 0
                    if (!enabled) changeState("pause")
                }
                4 -> if (session == null) send(obj("packageCode" to 0, "msg" to "请先登录")) else call(this, m.s("targetUserId"), m.s("targetUserType"))
                28 -> if (session != null) {
                    refused += "${m.s("orderId")}|$uid"
                    pushPool(this)
                }
            }
        }

        private fun login(token: String?, roomType: String?) {
            val s = api.sessions[token.orEmpty()]
            if (s == null) {
                send(obj("packageCode" to 0, "msg" to "登录失效，请重新登录"))
                return
            }
            users.filter { it !== this && it.session?.user === s.user && it.role == s.role }.forEach {
                it.ws?.send("offline")
                it.ws?.close(1000, "offline")
                users.remove(it)
            }
            session = s
            if (this !in users) users += this
            send(obj("packageCode" to 1, "sessionId" to UUID.randomUUID().toString(), "rtcAppId" to api.conf("rtcAppId").toInt()))
            if (!roomType.isNullOrEmpty() && s.role == "doctor") state = roomType
            if (s.role != "store") send(obj("packageCode" to 17, "orderType" to api.text("consultStates", state)))
            if (s.role == "doctor") {
                send(obj("packageCode" to 30, "badgeNumber" to api.unread(s.uid)))
            }
            pushPool(this)
            reloadVideoLists(this)
        }

        private fun changeState(type: String) {
            state = type
            if (session == null) return
            if (role != "store") send(obj("packageCode" to 17, "orderType" to api.text("consultStates", state)))
            lastPool = null
            pushPool(this)
            if (role == "pharmacist") reloadVideoLists(this)
        }

        /** The pool this socket sees now: null when it takes no orders (doctor paused, pharmacist not reviewing). */
        fun pool(): List<JsonObject>? {
            if (!enabled || state == "pause") return null
            return when (role) {
                "doctor" -> api.orders.objs().filter {
                    it.s("deletedFlag") == "0" && "${it.s("rpId")}|$uid" !in refused &&
                        (state == "textAndVideo" || (state == "video") == api.isVideo(it))
                }
                "pharmacist" -> api.orders.objs().filter { it.s("deletedFlag") == "7" }
                else -> null
            }
        }

        /** Sends the pool (16) when it is not the one last sent. */
        fun pushPoolIfChanged() {
            val pool = pool() ?: return
            val ids = pool.map { it.s("rpId") }
            if (ids == lastPool) return
            lastPool = ids
            send(obj("packageCode" to 16, "code" to 200, "msg" to "成功", "data" to obj("list" to api.beans(pool, "Order"))))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone()

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone()

        private fun gone() {
            synchronized(api) { if (users.remove(this)) reloadVideoLists(this) }
        }
    }

    inner class OrderSocket : WebSocketListener() {
        var ws: WebSocket? = null
        var rpId: String? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            ws = webSocket
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (text == "ping") {
                webSocket.send("pong")
                return
            }
            synchronized(api) {
                rpId = try {
                    JsonParser.parseString(text).asJsonObject.s("uid")
                } catch (e: Exception) {
                    null
                }
                if (this !in watchers) watchers += this
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(api) { watchers.remove(this) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(api) { watchers.remove(this) }
        }
    }

    private fun pushPool(s: UserSocket) = s.pushPoolIfChanged()

    fun pushPools() = users.forEach { it.pushPoolIfChanged() }

    fun online(uid: String?, role: String) = users.any { it.uid == uid && it.role == role && (role != "pharmacist" || it.state == "start") }

    fun send(uid: String, role: String, m: JsonObject) = users.filter { it.uid == uid && it.role == role }.forEach { it.send(m) }

    fun kick(token: String) = users.filter { it.session?.token == token }.forEach {
        it.ws?.send("offline")
        it.ws?.close(1000, "offline")
        users.remove(it)
        reloadVideoLists(it)
    }

    fun notifyOrder(rpId: String, text: String) = watchers.filter { it.rpId == rpId }.forEach { it.ws?.send(text) }

    /** A store or pharmacist came, went or changed review state: the others' video lists reload (18). */
    private fun reloadVideoLists(changed: UserSocket) {
        if (changed.role == "doctor") return
        users.filter { it !== changed && (it.role == "store" || it.role == "pharmacist") }.forEach { it.send(obj("packageCode" to 18)) }
    }

    /** A video call (4): both sides get 5 with the room, or the caller gets 5 with the refusal. */
    private fun call(from: UserSocket, targetId: String?, targetType: String?) {
        val to = users.find { it.uid == targetId && it.role == targetType && (targetType != "pharmacist" || it.state == "start") }
        if (to == null) {
            from.send(shapeCall(obj("code" to 500, "msg" to api.text("callTexts", "offline"))))
            return
        }
        val room = (100000..999999).random()
        val callId = UUID.randomUUID().toString().replace("-", "")
        val time = fmt(now())
        for (side in listOf(from, to)) {
            val other = if (side === from) to else from
            side.send(shapeCall(obj(
                "code" to 200, "msg" to api.text("callTexts", if (side === from) "calling" else "incoming"),
                "callId" to callId, "roomId" to room, "userId" to side.uid, "userSig" to "sig-${side.uid}-$room",
                "fromUserId" to from.uid, "fromUserType" to from.role, "targetUserId" to to.uid, "targetUserType" to to.role,
                "name" to other.session?.name, "headImg" to other.session?.user?.s("user_img")
            )))
        }
        api.logCall(obj("callId" to callId, "fromUserId" to from.uid, "toUserId" to to.uid, "roomId" to room, "endTime" to time))
    }

    private fun shapeCall(m: JsonObject) = ((api.bean(m, "VideoCallBean") ?: m) as JsonObject).also { it["packageCode"] = 5 }

    /** The consult reminder (21): an order waiting longer than the data's reminder time, once to each doctor taking it. */
    private fun remind() {
        val after = api.conf("reminderSeconds").toLong() * 1000
        api.orders.objs().filter { it.s("deletedFlag") == "0" && now() - it.s("happenDate")!!.toLong() >= after }.forEach { o ->
            users.filter { it.role == "doctor" && it.pool()?.contains(o) == true && reminded.add("${o.s("rpId")}|${it.uid}") }.forEach {
                it.send(obj(
                    "packageCode" to 21, "message" to api.conf("reminderMessage").replace("%s", o.s("name").orEmpty()),
                    "orderId" to o.s("rpId"), "rtcInfo" to obj("roomId" to o.s("sproomid")), "h5Url" to o.s("h5Url").orEmpty(),
                    "roomType" to if (api.isVideo(o)) "videoRoom" else if (o.s("h5Url").isNullOrEmpty()) "textRoom" else "chatRoom"
                ))
            }
        }
    }
}
