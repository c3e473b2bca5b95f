/*
 * Holds an optional icon of any type, null by default.
 */
package uni.UNI9A88F00.bean

data class AddPictureBean(
    val addIcon: Any? = null
)
