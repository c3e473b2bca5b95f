/*
 * Immutable holder for a received chatroom message's nullable text.
 */
package uni.UNI9A88F00.bean

data class ChatroomReceiveMessage(val message: String?)
