package backend

/*
 * Stands in for the app's backend, which can't be had: one small server on 127.0.0.1 that serves
 * the HTTP API of the interfaces in app/network/service under /platform-shenfang3/, the WebSocket of
 * SocketDispatcher and AlviBexListViewModel (/platform/socketServer) and the order WebSocket of
 * PrescriptionVideoActivity (/platform-shenfang3/socketServer/chat), the consult chat rooms (ChatRooms,
 * /platform-shenfang3/socketServer/chatRoom), all on one port (okhttp's
 * MockWebServer with its own Dispatcher). Uploaded files and prescription pictures are served
 * under /files/, the e-signature (CA) pages under /ca/, an order's chat page under /chat/<rpId>.
 * Data is kept in memory, seeded from stubs/backend-data.json (or the file named by the system property backend.data).
 * Point the app at it with -Dapp.backend=<the URL start() returns>.
 */

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.util.logging.Level
import java.util.logging.Logger

class BackendServer @JvmOverloads constructor(
    dataFile: String = System.getProperty("backend.data") ?: "stubs/backend-data.json"
) {
    private val server = MockWebServer()
    private val serverLog = Logger.getLogger("okhttp3.mockwebserver.MockWebServer")
    private var url = ""
    private val api = Api(JsonParser.parseString(File(dataFile).readText()).asJsonObject) { url }
    private val sockets = Sockets(api)

    /** Starts on [port] of 127.0.0.1 (0: a free port) and returns the base URL, e.g. http://127.0.0.1:8080. */
    @JvmOverloads
    fun start(port: Int = 0): String {
        serverLog.level = Level.WARNING
        server.setDispatcher(Router())
        server.start(InetAddress.getByName("127.0.0.1"), port)
        url = "http://127.0.0.1:${server.port}"
        return url
    }

    fun shutdown() {
        try {
            sockets.close()
        } finally {
            server.shutdown()
        }
    }

    private inner class Router : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val reqUrl = request.requestUrl
            val path = reqUrl.encodedPath()
            return when {
                path == "/platform/socketServer" ->
                    MockResponse().withWebSocketUpgrade(sockets.UserSocket(reqUrl.queryParameter("token")))
                path == "/platform-shenfang3/socketServer/chat" -> MockResponse().withWebSocketUpgrade(sockets.OrderSocket())
                path == "/platform-shenfang3/socketServer/chatRoom" -> MockResponse()
                    .withWebSocketUpgrade(sockets.rooms.Member(reqUrl.queryParameter("token"), reqUrl.queryParameter("orderId")))
                path.startsWith("/files/") -> api.file(path.removePrefix("/files/"))?.let { (type, bytes) ->
                    MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
                } ?: MockResponse().setResponseCode(404)
                path.startsWith("/chat/") -> sockets.rooms.page(path.removePrefix("/chat/"))?.let {
                    MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(it)
                } ?: MockResponse().setResponseCode(404)
                path.startsWith("/ca/") -> {
                    // The CA page does what it stands for on opening, then moves to a URL holding its result text.
                    val op = path.removePrefix("/ca/")
                    val msg = if (op == "done") reqUrl.queryParameter("msg").orEmpty() else api.ca(op, reqUrl.queryParameter("userId"))
                    val next = if (op == "done") "" else "<meta http-equiv=\"refresh\" content=\"1;url=$url/ca/done?msg=$msg\">"
                    MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8")
                        .setBody("<html><head>$next</head><body><h3>$msg</h3></body></html>")
                }
                path.startsWith("/platform-shenfang3/") -> {
                    val name = path.removePrefix("/platform-shenfang3/")
                    val contentType = request.getHeader("Content-Type").orEmpty()
                    val reply = try {
                        if (contentType.startsWith("multipart/")) {
                            api.upload(request.getHeader("authorization"), contentType, request.body.readByteArray())
                        } else {
                            val body = request.body.readUtf8().let {
                                if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject
                            }
                            reqUrl.queryParameterNames().forEach { body.addProperty(it, reqUrl.queryParameter(it)) }
                            api.call(name, request.getHeader("authorization"), body)
                        }
                    } catch (f: Fail) {
                        Reply(f.code, f.message, null)
                    } catch (e: Exception) {
                        Reply(500, "请求无法处理: $e", null)
                    }
                    MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(api.gson.toJson(reply))
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    companion object {
        /** README: starts the server alone on the port given as the first argument (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = BackendServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("backend listening on $url (run the app with -Dapp.backend=$url)")
            Thread.currentThread().join()
        }
    }
}
