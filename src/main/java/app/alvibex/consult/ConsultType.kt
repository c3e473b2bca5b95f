package app.alvibex.consult

enum class ConsultType(
    val text: String,
    private val type: Int,
    private val desc: String
) {
    /**
     * 图文问诊
     */
    IMAGE_AND_TEXT("text", 1, "图文"),

    /**
     * 视频问诊
     */
    VIDEO("video", 2, "视频"),

    /**
     * 图文视频
     */
    TEXT_AND_VIDEO("textAndVideo", 3, "图文与视频"),

    /**
     * 暂停接诊
     */
    PAUSE("pause", -1, "暂停接诊")

}
