/*
 * Lets a Fragment or a FragmentActivity ask for permissions. Each call builds a PermissionsDialog
 * with the GalleryAction listener and the permissions, then shows it through a fragment manager.
 */
package app.gallery.listener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorvovio.permission.PermissionsDialog

/**
 * childFragmentManager makes the dialog a child of this fragment, not of its activity.
 */
fun Fragment.permissionCheck(permissions: Array<String>, listener: GalleryAction) {
    PermissionsDialog().apply {
        setListener(listener)
        setPermissions(*permissions)
    }.showIfNotShowing(childFragmentManager)
}

fun FragmentActivity.permissionCheck(permissions: Array<String>, listener: GalleryAction) {
    PermissionsDialog().apply {
        setListener(listener)
        setPermissions(*permissions)
    }.showIfNotShowing(supportFragmentManager)
}

/** 申请权限：全部已授予时直接调用 listener.openGallery() */
fun requestPermission(fragment: Fragment, permissions: Array<String>, listener: GalleryAction) =
    fragment.permissionCheck(permissions, listener)

fun requestPermission(activity: FragmentActivity, permissions: Array<String>, listener: GalleryAction) =
    activity.permissionCheck(permissions, listener)

@JvmName("requestPermissionOf")
fun FragmentActivity.requestPermission(permissions: Array<String>, listener: GalleryAction) =
    permissionCheck(permissions, listener)

/**
 * This shares requestPermissionOf with the activity form, and Java tells the two apart by the type
 * of the first parameter.
 */
@JvmName("requestPermissionOf")
fun Fragment.requestPermission(permissions: Array<String>, listener: GalleryAction) =
    permissionCheck(permissions, listener)
