package app.gallery.selector

/**
 * Forwarded field by field in applyCompress; a null or empty savePath keeps the library's
 * save path.
 */
data class CameraCompressOptions(
    val isCompress: Boolean = true,
    val minimumCompressSize: Int = 100,
    val synOrAsy: Boolean = false,
    val savePath: String? = null
) {
    override fun toString(): String {
        return "CameraCompress(isCompress=$isCompress, minimumCompressSize=$minimumCompressSize, synOrAsy=$synOrAsy, savePath=$savePath)"
    }
}
