/*
 * Data class with one nullable message string that can be reassigned.
 */
package uni.UNI9A88F00.bean

data class WaitingRoomReceiveMessage(
    var message: String?
)
