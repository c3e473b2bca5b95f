/*
 * Immutable holder for a received chatroom image's nullable URL string.
 */
package uni.UNI9A88F00.bean

data class ChatroomReceiveImage(val url: String?)
