/*
 * Holds one nullable key-value string pair, compared by value as a data class.
 */
package uni.UNI9A88F00.bean

data class DiagnoseChildData(
    val key:String?,
    val value:String?
)
