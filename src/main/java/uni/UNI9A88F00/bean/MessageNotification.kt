package uni.UNI9A88F00.bean

/**
 * @description: 消息通知
 */
data class MessageNotification(
 val category: String?,
 val content: String?,
 val creatTime: String?
)
