package app.gallery.listener

/**
 * Permission hooks default to no-ops, so subclasses must implement only openGallery.
 */
abstract class GalleryAction {
    open fun onPermissionGranted() {}
    open fun onPermissionDenied() {}
    abstract fun openGallery()
}
