/*
 * Mutable holder for outgoing chatroom message text, which may be null.
 */
package uni.UNI9A88F00.bean

data class ChatroomSendMessage(var message: String?)
