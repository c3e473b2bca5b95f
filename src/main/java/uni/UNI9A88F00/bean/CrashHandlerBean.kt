/*
 * Serializable, mutable pair of a crash count and a Throwable list.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class CrashHandlerBean(var count: Int, var crashList: List<Throwable>): Serializable
