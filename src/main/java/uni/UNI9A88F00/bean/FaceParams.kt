/*
 * Mutable options whose defaults are colour "black", every Boolean flag false and compareType
 * null.
 */
package uni.UNI9A88F00.bean

data class FaceParams(
    var wbCloudFaceColor: String = "black",
    var isShowSuccess: Boolean = false,
    var isShowFails: Boolean = false,
    var isRecordVideos: Boolean = false,
    var isPlayVoices: Boolean = false,
    var isEnableCloseEyes: Boolean = false,
    var compareType: String? = null,
)
