/*
 * Sends an order message as JSON over the view model's socket and returns the send result, or null
 * when there is no socket.
 */
package prescription.video.socket

import app.util.logDebug
import app.util.toJson
import app.user.UserSession
import uni.UNI9A88F00.ui.alviBex.store.vm.PrescriptionVideoViewModel

/**
 * 视频通话，通过 WebSocket 发送订单信息
 */
class SendOrderMessageAction(private val viewModel: PrescriptionVideoViewModel) :
    () -> Boolean? {
    override fun invoke(): Boolean? {
        val map = hashMapOf<String, Any?>()
        UserSession.userInfo?.let { user ->
            map["uid"] = viewModel.rpId
            map["operation"] = user.operation
            // This later assignment overwrites the previous one, so the operation sent is always
            // "order".
            map["operation"] = "order"
        }
        val call = map.toJson()
        logDebug("send: $call", PrescriptionVideoViewModel.TAG)
        return viewModel.api?.send(call)
    }

}
