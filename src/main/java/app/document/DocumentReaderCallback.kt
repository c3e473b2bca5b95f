/*
 * Holds the activity and reader view that OpenFileAction uses to show a document, and tests URLs
 * against the supported type names.
 */
package app.document

import androidx.fragment.app.FragmentActivity
import com.tencent.smtt.sdk.TbsReaderView

class DocumentReaderCallback(val activity: FragmentActivity) :
    TbsReaderView.ReaderCallback {
    var readerView: TbsReaderView? = null

    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {
        //不需要做任何操作
    }

    fun isSupportedDocument(url: String): Boolean {
        // The match ignores case and looks for the name anywhere in the URL, so "a/report.PDF"
        // matches "pdf".
        return SupportedFileTypes.extensions.any {
            url.uppercase().contains(it.uppercase())
        }
    }
}
