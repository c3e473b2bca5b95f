package uni.UNI9A88F00.bean

import java.io.Serializable

/** 底部列表弹窗的一行 */
data class PopBottomItem(
    val text: String
) : Serializable
