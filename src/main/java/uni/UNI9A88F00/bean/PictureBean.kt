package uni.UNI9A88F00.bean

/** 图片列表中的一张图片 */
data class PictureBean(
    val img: String
)
