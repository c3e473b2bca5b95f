package uni.UNI9A88F00.bean

/**
 * 发送图片
 */
data class WaitingRoomSendImage(
    val url: String?,
)
