/*
 * Socket listener that logs connection events and passes server text to the view model. Every text
 * frame except the "pong" heartbeat reply is posted to result as a successful ApiResponse. Binary
 * frames and failures are only logged.
 */
package prescription.video.socket

import app.util.dLog
import app.util.logDebug
import app.util.logError
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.ui.alviBex.store.vm.PrescriptionVideoViewModel

class PrescriptionSocketListener(val viewModel: PrescriptionVideoViewModel) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        "连接成功".dLog(PrescriptionVideoViewModel.TAG)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        logDebug("接收服务器消息: ${text}", PrescriptionVideoViewModel.TAG)
        if (text != "pong"){
            // postValue is used because OkHttp calls listeners on its own thread, not the main
            // thread.
            viewModel.result.postValue(ApiResponse.success(data = text))
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        "服务器传递的是byte类型的".dLog(PrescriptionVideoViewModel.TAG)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            logError("连接失败调用 异常信息 ：${t.message}", PrescriptionVideoViewModel.TAG)
    }
}
