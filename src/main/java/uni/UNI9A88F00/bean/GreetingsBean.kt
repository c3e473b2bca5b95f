/*
 * Holds an integer status plus nullable start and end content strings.
 */
package uni.UNI9A88F00.bean

data class GreetingsBean(val status: Int, val startContent: String?, val endContent: String?)
