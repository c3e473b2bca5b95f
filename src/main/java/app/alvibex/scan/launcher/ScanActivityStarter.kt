/*
 * Reuses the gallery action hook so that opening the gallery starts the scan screen from the held
 * context.
 */
package app.alvibex.scan.launcher

import android.content.Context
import android.content.Intent
import app.gallery.listener.GalleryAction
import uni.UNI9A88F00.ui.alviBex.scan.ScanActivity

class ScanActivityStarter(private val context: Context) : GalleryAction() {
    override fun openGallery() {
        context.startActivity(Intent(context, ScanActivity::class.java))
    }
}
