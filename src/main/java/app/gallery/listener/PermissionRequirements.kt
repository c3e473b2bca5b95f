package app.gallery.listener

import android.Manifest

/**
 * The SDK level from which each newer permission exists; below it the permission counts as held.
 */
object PermissionRequirements {
    val requiredSdkVersions: Map<String, Int> = mapOf(
        Manifest.permission.POST_NOTIFICATIONS to 33,
        Manifest.permission.READ_MEDIA_IMAGES to 33,
        Manifest.permission.READ_MEDIA_VIDEO to 33,
        Manifest.permission.READ_MEDIA_AUDIO to 33,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION to 29,
    )
}
