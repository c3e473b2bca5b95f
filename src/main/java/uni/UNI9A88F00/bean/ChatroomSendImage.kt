/*
 * Mutable holder for an outgoing chatroom image URL, which may be null.
 */
package uni.UNI9A88F00.bean

data class ChatroomSendImage(var url: String?)
