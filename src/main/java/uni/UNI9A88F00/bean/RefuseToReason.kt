package uni.UNI9A88F00.bean

/** 拒绝开方 / 驳回的原因 */
data class RefuseToReason(
    val id: String?,
    val reason: String?
)
