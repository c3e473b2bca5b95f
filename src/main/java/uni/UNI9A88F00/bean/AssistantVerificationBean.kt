/*
 * Holds a nullable reminder message string and a nullable integer type.
 */
package uni.UNI9A88F00.bean

data class AssistantVerificationBean(
    val messageReminder: String?,
    val type: Int?
)
