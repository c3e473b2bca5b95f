/*
 * Holds a required Boolean result and an optional message string.
 */
package uni.UNI9A88F00.bean

data class VerifyIdName(
    val result: Boolean,
    val resultMessage: String?
)
