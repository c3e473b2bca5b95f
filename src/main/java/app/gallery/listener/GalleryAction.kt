package app.gallery.listener

/**
 * Permission hooks default to no-ops, so subclasses must implement only openGallery, which runs once every
 * permission is granted. onPermissionRefused: one was refused and may be asked for again; onPermissionDenied: refused
 * for good.
 */
abstract class GalleryAction {
    open fun onPermissionRefused() {}
    open fun onPermissionDenied() {}
    abstract fun openGallery()
}
