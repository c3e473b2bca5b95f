/*
 * Holds the type names that DocumentReaderCallback.isSupportedDocument matches against.
 */
package app.document

object SupportedFileTypes {
    /**
     * 已适配的格式
     */
    val extensions = arrayOf(
        "pdf", "ppt", "txt", "word", "excel"
    )
}
