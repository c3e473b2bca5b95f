package uni.UNI9A88F00.bean

/** 视频通话记录 */
data class VideoLog(
    val headImg: String?,
    val name: String?,
    /** 2 发药药师, 3 配药药师, 其他 药师 */
    val role: Int,
    val endTime: String?,
    val duration: String?
)
