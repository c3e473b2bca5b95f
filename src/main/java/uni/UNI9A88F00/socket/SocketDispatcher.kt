/*
 * Keeps one app-wide WebSocket to the backend and passes its text messages on to screens. connect
 * opens the socket with the session token and logs in once it opens. It then runs a loop on the
 * main scope that pings every 10 seconds, and once a failure has been flagged it tears the socket
 * down and reconnects. Incoming text is posted to the main thread and handed to each registered
 * LoadCallback, except that packageCode 1 is stored as RTC settings instead. Screens register by
 * class simple name and are dropped when their lifecycle reports destruction, and two more maps
 * hold per-screen sockets and listeners the same way.
 */
package uni.UNI9A88F00.socket

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.net.RetrofitClient
import util.storage.PreferencesStore
import app.user.RtcConfig
import app.user.UserSession
import callback.LoadCallback
import cache.CallbackRegistry
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import uni.UNI9A88F00.common.listener.CommonActivityLifecycleBoundObserver
import app.util.dLog
import app.util.log
import app.util.logError
import app.util.toJson

/**
 * WebSocket 消息分发，连接后定时发送心跳，连接失败时重新连接
 * Activity 和 Fragment 通过 observe 方法注册回调，销毁时自动移除
 */
object SocketDispatcher {

    /**
     * The heartbeat loops launched by connect run on the main thread.
     */
    private val scope = MainScope()
    val TAG = SocketDispatcher::class.simpleName.orEmpty()

    private var webSocket: WebSocket? = null

    /**
     * Set by onFailure and cleared by onOpen or by any text message; the heartbeat loop reads it
     * to decide whether to reconnect.
     */
    private var connectFailed = false
    /**
     * 1 while a connect loop should ping or reconnect, 0 after disable; at 0 the loop keeps
     * waiting without doing either.
     */
    private var connectState = 0
    /**
     * Callbacks keyed by screen class simple name; each incoming message goes to every one of
     * them.
     */
    private val observers = CallbackRegistry()
    private const val SOCKET_PRODUCT_URL = "wss://socket.example/platform/"

    private val client by lazy { RetrofitClient.instance.okHttpClient }

    /**
     * Posts socket messages to the main thread, because OkHttp listener callbacks arrive on its
     * own threads.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A second screen with the same simple name replaces the earlier callback; the method returns
     * this so calls can be chained.
     */
    fun observe(fragment: Fragment, observer: LoadCallback): SocketDispatcher {
        observers.callbacks[fragment::class.java.simpleName] = observer
        fragment.lifecycle.addObserver(object : CommonActivityLifecycleBoundObserver(fragment) {
            override fun onDestroyed() {
                observers.callbacks.remove(fragment::class.java.simpleName)
            }
        })
        return this
    }

    fun observe(activity: FragmentActivity, observer: LoadCallback): SocketDispatcher {
        observers.callbacks[activity::class.java.simpleName] = observer
        activity.lifecycle.addObserver(object : CommonActivityLifecycleBoundObserver(activity) {
            override fun onDestroyed() {
                observers.callbacks.remove(activity::class.java.simpleName)
            }
        })
        return this
    }

    /**
     * Aliases for the two observe overloads.
     */
    fun observeFragment(fragment: Fragment, observer: LoadCallback): SocketDispatcher = observe(fragment, observer)

    fun observeActivity(activity: FragmentActivity, observer: LoadCallback): SocketDispatcher = observe(activity, observer)

    /** Other sockets of a screen (chat room, waiting room), kept by class simple name while the screen uses them. */
    private val sockets = HashMap<String, Any>()

    /** Listeners a screen registers for its own socket, kept by the screen's class simple name until it is destroyed. */
    val socketListeners = HashMap<String, Any>()

    /**
     * Keyed by the socket's own class simple name, so getSocket and removeSocket must be given
     * that name.
     */
    fun addSocket(socket: Any) {
        sockets[socket::class.java.simpleName] = socket
    }

    fun getSocket(name: String): Any? = sockets[name]

    fun removeSocket(name: String) {
        // A socket that can be closed (the waiting room's) is closed as it leaves.
        (sockets.remove(name) as? java.io.Closeable)?.close()
    }

    /**
     * Same name-keyed lifetime as observe: the listener is removed when the activity is destroyed.
     */
    fun addListener(activity: FragmentActivity, listener: Any) {
        socketListeners[activity::class.java.simpleName] = listener
        activity.lifecycle.addObserver(object : CommonActivityLifecycleBoundObserver(activity) {
            override fun onDestroyed() {
                socketListeners.remove(activity::class.java.simpleName)
            }
        })
    }

    /**
     * Sends nothing while no socket exists; the map is serialized once, and the masked HashMap
     * copy used for logging leaves the caller's map unchanged.
     */
    fun send(body: Map<String, Any?>) {
        val json = body.toJson()
        // 登录消息中的 token 不写入日志
        val logged = if (body.containsKey("token")) HashMap(body).apply { put("token", "***") }.toJson() else json
        "send: $logged".log(TAG)
        webSocket?.send(json)
    }

    fun connect() {
        scope.launch(
            CoroutineExceptionHandler { _, throwable ->
                CrashReport.postCatchedException(throwable)
            }
        ) {
            // Marks the loop as active; disable resets this to 0 and the reconnect sets it back to
            // 1.
            connectState = 1

            val builder = Request.Builder()
            val request =
                builder.url(app.net.BackendUrl.of(SOCKET_PRODUCT_URL) + "socketServer?token=" + UserSession.userInfo?.token).build()

            // The reconnect path cancels the previous socket through disable before this field is
            // replaced.
            webSocket = client.newWebSocket(
                request,
                object : WebSocketListener() {

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        "连接失败调用 异常信息 ：${t.message}".logError(TAG)
                        // Only flags the failure; the reconnect waits for the next 10-second
                        // check, so a failure 3 s after start is acted on at 10 s.
                        connectFailed = true
                    }

                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        "连接成功".dLog(TAG)
                        connectFailed = false
                        // 发送登录信息
                        send(hashMapOf<String, Any?>("packageCode" to 0, "token" to UserSession.userInfo?.token))
                    }

                    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                        "服务器传递的是byte类型的".dLog(TAG)
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        "接收服务器消息: $text".log(TAG)
                        connectFailed = false //能收到服务器的消息就不是断开连接状态

                        // pong is the server's reply to ping and is not dispatched.
                        if (text != "pong") {
                            //存在观察者的时候才分发
                            handler.post(object : Runnable {
                                override fun run() {
                                    // Each observer is handled in turn, so packageCode 1 rewrites
                                    // the RTC settings once per observer, and nothing is stored
                                    // when there are no observers.
                                    observers.callbacks.forEach { (_, observer) ->
                                        when (text) {
                                            "offline" -> {
                                                // offline arrives as plain text, not JSON, and is
                                                // reported as code -404.
                                                observer.onPageLoaded(-404, text)
                                            }

                                            else -> {
                                                try {
                                                    val json = JSONObject(text)

                                                    // A missing packageCode or invalid JSON throws into
                                                    // the catch below; a message with packageCode 5
                                                    // reaches onPageLoaded(5, text).
                                                    when (val code = json.getInt("packageCode")) {
                                                        -1, 0 -> {
                                                            // Codes -1 and 0 carry their error text in msg.
                                                            observer.onFailure(Throwable(json.getString("msg")))
                                                        }

                                                        1 -> {
                                                            //返回了seesionId此处存起来
                                                            RtcConfig.rtcName = json.getString("sessionId")
                                                            // Both values are kept in memory and in preferences.
                                                            PreferencesStore.putValue("sessionId", RtcConfig.rtcName.orEmpty())

                                                            RtcConfig.rtcAppId = json.getInt("rtcAppId")
                                                            PreferencesStore.putValue("rtcAppId", RtcConfig.rtcAppId)
                                                        }

                                                        else -> {
                                                            observer.onPageLoaded(code, text)
                                                        }
                                                    }
                                                } catch (e: Throwable) {
                                                    observer.onFailure(e)
                                                }
                                            }
                                        }
                                    }
                                }
                            })
                        }
                    }
                })

            // The first ping or failure check comes 10 seconds after the socket is requested.
            delay(10000)

            while (true) {
                if (connectState == 1) {
                    // Disable, wait 1 s, start a fresh connect coroutine and end this one, so this
                    // loop does not run alongside the new one.
                    if (connectFailed) {
                        disable()
                        delay(1000)
                        connect()
                        return@launch
                    } else {
                        "send: ping".dLog(TAG)
                        webSocket?.send("ping")
                    }
                }

                delay(10000)
            }
        }
    }

    fun disable() {
        connectState = 0
        // Informs the server with packageCode 3 before the socket is cancelled.
        send(hashMapOf<String, Any?>("packageCode" to 3, "enable" to 0))
        webSocket?.cancel()
    }
}
