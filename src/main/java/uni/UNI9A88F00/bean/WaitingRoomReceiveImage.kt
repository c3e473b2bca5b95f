/*
 * Immutable data class carrying a single nullable url string.
 */
package uni.UNI9A88F00.bean

data class WaitingRoomReceiveImage(
    val url: String?,
)
