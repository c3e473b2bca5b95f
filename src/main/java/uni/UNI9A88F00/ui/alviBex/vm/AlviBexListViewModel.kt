/*
 * Keeps one WebSocket to the server for the order list and video-call signalling. connectSocket
 * first tears down any earlier socket through stopPolling, then opens a new one and sends a join
 * packet with the token and room type. The listener sorts each JSON frame by packageCode into
 * orderListLiveData, resultLiveData or event-bus posts. A coroutine started in init runs every 10
 * seconds while connectState is 1; it reconnects after onFailure, or sends a ping. The session id
 * from packet 1 is attached to later packet-9 answers.
 */
package uni.UNI9A88F00.ui.alviBex.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.EventKeys
import app.user.RtcConfig
import app.user.UserSession as UserManager
import util.storage.PreferencesStore as AppPreferences
import uni.UNI9A88F00.socket.SocketDispatcher as SocketConstants
import app.util.dLog
import app.util.logError as eLog
import app.util.apiErrorMessage as errorMessage
import app.util.log as iLog
import app.util.AppUtils.fromJson as parseJson
import app.util.parseJsonList
import app.util.toJson
import camera.livebus.EventHub as BoostNetEvent
import app.net.RetrofitClient as HttpClientHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.EventData
import uni.UNI9A88F00.bean.Order
import uni.UNI9A88F00.bean.ResponseAnswerVideoCall
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.bean.VideoCallBean
import java.util.ArrayList
import java.util.HashMap

class AlviBexListViewModel : BaseViewModel()  {
    /**
     * Read once, on first use, so a later user change is not seen by this instance.
     */
    private val userInfo: UserInfo? by lazy {
        UserManager.getUserInfo()
    }

    val resultLiveData = MutableLiveData<ApiResponse<Any>>()
    val orderListLiveData = MutableLiveData<ApiResponse<ArrayList<Order>>>()

    /**
     * Set by onFailure and cleared by onOpen or any text frame; while it is true, the polling loop
     * reconnects instead of pinging.
     */
    private var needsReconnect = false
    /**
     * Filled by packet 1 and copied into each packet-9 payload; it stays null until packet 1
     * arrives.
     */
    private var loginSessionId: String? = null
    private var roomType = 0 // 2 视频 3 文字和视频 其他 文字
    private var socketClient: WebSocket? = null
    /**
     * Built once in init, so every connectSocket call reuses the same URL.
     */
    private val request: Request // 连接请求
    private val client: OkHttpClient

    /**
     * The polling loop acts only while this is 1; stopPolling and onCleared set it back to 0.
     */
    private var connectState = 0 // 0 未连接 1 已连接

    init {
        val builder = Request.Builder()
        builder.url(app.net.BackendUrl.of("wss://socket.example/platform/") + "socketServer")
        request = builder.build() // 创建连接配置
        client = HttpClientHolder.client

        // Runs in viewModelScope, so the loop ends when the ViewModel is cleared. The "pong" reply
        // to each ping is swallowed in onMessage.
        viewModelScope.launch {
            while (true) {
                delay(10000)
                if (connectState == 1) {
                    if (needsReconnect) {
                        // Reuses the last room type. connectSocket cancels the old socket and
                        // opens a fresh one.
                        connectSocket(roomType) // 连接失败后重连

                    } else {
                        socketClient?.send("ping")
                    }

                }
            }
        } // 轮询
    }

    /**
     * The stop packet (packageCode 3, enable 0) is queued before the socket is cancelled. Event 0
     * with false then tells VideoCallListFragment that the connection is off.
     */
    fun stopPolling() {
        connectState = 0

        val valueMap = hashMapOf<String, Any?>()
        valueMap["packageCode"] = 3
        valueMap["enable"] = 0 // 停止推送
        sendMessage(valueMap)
        socketClient?.cancel() // 停止推送

        BoostNetEvent.post("VideoCallListFragment", EventData(0, data = false))
    }

    /**
     * Only cancels the socket. No stop packet is sent here, unlike stopPolling.
     */
    override fun onCleared() {
        connectState = 0
        socketClient?.cancel()
        socketClient = null
        super.onCleared()
    }

    /**
     * int selects the room: 2 is video, 3 is text and video, and any other value is text. For
     * example, connectSocket(3) sends sproomid "textAndVideo".
     */
    fun connectSocket(int: Int) {
        roomType = int // 连接类型

        // stopPolling cancels any earlier socket, so only one stays live. It also resets
        // connectState to 0, which is why it is set to 1 again next.
        stopPolling()
        connectState = 1 // 开始连接

        BoostNetEvent.post("VideoCallListFragment", EventData(1, data = true))
        // Listener callbacks run on OkHttp threads, which is why every LiveData update uses
        // postValue.
        socketClient = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                "连接成功".dLog(SocketConstants.TAG) // 连接成功
                needsReconnect = false
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                "服务器传递的是byte类型的".dLog(SocketConstants.TAG)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                "接收服务器消息: $text".iLog(SocketConstants.TAG) // 收到服务器消息
                val resultText = text
                needsReconnect = false // 收到消息
                // Plain-text frames are handled before JSON parsing. Otherwise "offline" or "pong"
                // would throw and post an error.
                when (text) {
                    "offline" -> {
                        resultLiveData.postValue(ApiResponse.success())
                        return // 用户下线
                    }

                    "pong" -> return // 收到ping
                }

                try {
                    val result = JSONObject(resultText)
                    // A missing or non-numeric packageCode throws. The catch below turns that into
                    // an error on orderListLiveData.
                    val packageCode = result.getInt("packageCode")

                    when (packageCode) {
                        1 -> {
                            // 获取分配会话号
                            loginSessionId = result.getString("sessionId")
                            // The RTC app id is kept in memory in RtcConfig and also saved to
                            // preferences.
                            val rtcAppId = result.getInt("rtcAppId")
                            RtcConfig.rtcAppId = rtcAppId
                            AppPreferences.putInt("rtcAppId", rtcAppId)
                        }

                        0 -> {
                            // 获取失败
                            orderListLiveData.postValue(ApiResponse.error(result.getString("msg")))
                        }

                        16 -> {
                            val code = result.getInt("code")
                            val msg = result.getString("msg")
                            // The list payload may come under "data" or "page". If neither exists,
                            // the second getJSONObject throws into the outer catch.
                            val obj = try {
                                result.getJSONObject("data")
                            } catch (e: Throwable) {
                                result.getJSONObject("page")
                            }

                            if (code == 200) {
                                // getString returns the array's JSON text, which parseJsonList
                                // then turns into Orders.
                                val json = obj.getString("list")
                                orderListLiveData.postValue(
                                    ApiResponse.success(
                                        data = parseJsonList(
                                            json,
                                            Order::class.java
                                        )
                                    )
                                )
                            } else {
                                orderListLiveData.postValue(ApiResponse.error(msg))
                            }
                        }

                        5 -> {
                            // The whole frame is parsed as VideoCallBean. A null result drops the
                            // frame without any error being posted.
                            val bean = parseJson(resultText, VideoCallBean::class.java)
                                ?: return
                            if (bean.code == 200) {
                                BoostNetEvent.post(
                                    EventKeys.MAIN_EVENT,
                                    EventData(4, data = bean)
                                )
                            } else {
                                orderListLiveData.postValue(ApiResponse.error(bean.msg))
                            }
                        }

                        // Packets 13, 11 and 14 are forwarded unchanged as event codes on
                        // VIDEO_CALL_EVENT, with no data.
                        13 -> {
                            BoostNetEvent.post(
                                EventKeys.VIDEO_CALL_EVENT,
                                EventData(13)
                            )
                        }

                        11 -> {
                            BoostNetEvent.post(
                                EventKeys.VIDEO_CALL_EVENT,
                                EventData(11)
                            )
                        }

                        14 -> {
                            BoostNetEvent.post(
                                EventKeys.VIDEO_CALL_EVENT,
                                EventData(14)
                            )
                        }

                        // Packet 18 becomes event 2 with true for VideoCallListFragment.
                        18 -> {
                            BoostNetEvent.post(
                                "VideoCallListFragment",
                                EventData(2, data = true)
                            )
                        }

                        9 -> {
                            val dataInfo = parseJson(
                                resultText,
                                ResponseAnswerVideoCall::class.java
                            )
                            // Attaches the session id from packet 1. If parsing returned null, the
                            // event is still posted, with null data.
                            dataInfo?.loginSessionId = loginSessionId

                            BoostNetEvent.post(
                                EventKeys.VIDEO_CALL_EVENT,
                                EventData(9, data = dataInfo)
                            )
                        }

                        else -> {
                        }
                    }
                } catch (e: Throwable) {
                    // Any parse or lookup failure in the branches above ends up here as an error
                    // on the order list.
                    e.printStackTrace()
                    orderListLiveData.postValue(ApiResponse.error(errorMessage(e)))
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                ("连接失败调用 异常信息 ：" + t.message).eLog(SocketConstants.TAG)
                // Nothing reconnects right away. The polling loop does it within 10 seconds, but
                // only while connectState is 1.
                needsReconnect = true
            }
        })

        val valueMap = hashMapOf<String, Any?>()
        valueMap["packageCode"] = 0 // 0 入驻并连接
        // A null userInfo puts a null token into the join packet.
        valueMap["token"] = userInfo?.token // 用户token

        val messageAudioVideo = when (int) {
            2 -> "video" // 仅视频
            3 -> "textAndVideo" // 文字和视频
            else -> "text" // 仅文字
        }
        valueMap["sproomid"] = messageAudioVideo // 房间类型
        sendMessage(valueMap)
    }

    /**
     * Serialises the map once for sending. Masking the token on a HashMap copy leaves both the
     * caller's map and the sent JSON unchanged.
     */
    fun sendMessage(valueMap: HashMap<String, Any?>) {
        val jsonString = toJson(valueMap)
        // 用户token不写入日志
        val logString = if (valueMap.containsKey("token")) {
            toJson(HashMap(valueMap).apply { put("token", "***") })
        } else {
            jsonString
        }
        "send: $logString".iLog(SocketConstants.TAG)
        // Does nothing when no socket has been created yet.
        socketClient?.send(jsonString)
    }
}
