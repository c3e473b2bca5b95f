/*
 * When invoked with a local path, opens that file in the holder's TbsReaderView, using the type
 * given at construction.
 */
package app.document

import android.os.Bundle
import util.storage.FileHelper
import com.tencent.smtt.sdk.QbSdk
import uni.UNI9A88F00.BasicApp

class OpenFileAction(private val readerCallback: DocumentReaderCallback, private val fileType: String) :
    (String) -> Unit {
    override fun invoke(filePath: String) {

        QbSdk.openFileReader(readerCallback.activity, filePath, null, null)
        QbSdk.closeFileReader(readerCallback.activity)
        val localBundle = Bundle()
        localBundle.putString("filePath", filePath)
        localBundle.putString("tempPath", FileHelper.getRecordDirectory(BasicApp.getApp()))
        // preOpen reports whether the reader accepts fileType. Only a true result opens the
        // bundle; false, or a missing reader view, clears the WebView cache instead.
        val result = readerCallback.readerView?.preOpen(fileType, false)
        if (result == true) {
            readerCallback.readerView?.openFile(localBundle)
        } else {
            QbSdk.clearAllWebViewCache(readerCallback.activity, true)
        }
    }

}
