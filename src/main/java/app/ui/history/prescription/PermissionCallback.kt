/*
 * Gallery action that runs the callback when the gallery opens, or shows a toast when permission
 * is denied.
 */
package app.ui.history.prescription

import app.net.ui.showToastDefault
import app.gallery.listener.GalleryAction

internal class PermissionCallback(private val callback: () -> Unit) : GalleryAction() {
    override fun onPermissionDenied() = showToastDefault("没有保存权限，保存功能无法使用！")
    override fun openGallery() = callback.invoke()
}
