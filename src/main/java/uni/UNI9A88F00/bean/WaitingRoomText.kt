package uni.UNI9A88F00.bean

/**
 * 待机室文案
 */
data class WaitingRoomText(
    val text: String?,
    val textColor: Int
)
