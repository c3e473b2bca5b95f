/*
 * Label text on a BaseSelect subclass; equals and copy see only text.
 */
package uni.UNI9A88F00.bean

data class HealthInfoChildTabItem(
    val text:String
):BaseSelect()
