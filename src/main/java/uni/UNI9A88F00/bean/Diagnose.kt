/*
 * Wraps one nullable icdName value for a diagnosis entry.
 */
package uni.UNI9A88F00.bean

data class Diagnose(
    val icdName: String?
)
