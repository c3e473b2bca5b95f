/*
 * Immutable data holder carrying a single nullable text string, content.
 */
package uni.UNI9A88F00.bean

data class VerbalTrick(
    val content: String?,
)
