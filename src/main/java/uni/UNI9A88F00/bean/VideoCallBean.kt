package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * A video call as the socket brings it (packageCode 5) to both sides: code 200 with the TRTC room to enter
 * and this side's user id and signature, the caller's id, and the other side's name and head image;
 * another code with the message only (e.g. the other side is offline).
 */
data class VideoCallBean(
    val code: Int,
    val msg: String?,
    val roomId: Int,
    val userId: String?,
    val userSig: String?,
    val fromUserId: String?,
    val name: String?,
    val headImg: String?
) : Serializable
