package uni.UNI9A88F00.bean

import java.io.Serializable

/** 处方预览图片 */
data class PreviewPicturesBean(
    val urlImg: String?
) : Serializable
