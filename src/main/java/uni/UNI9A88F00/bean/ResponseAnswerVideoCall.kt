/*
 * Serializable data holding call, user, room, RTC signature and session identifiers for a video
 * call.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class ResponseAnswerVideoCall(
    var loginSessionId: String?,
    val packageCode: Int,
    val callId: String?,
    val fromUserId: String?,
    val userId: String?,
    val roomId: Int,
    val rtcSig: String?,
    val sessionId: String?
) : Serializable
