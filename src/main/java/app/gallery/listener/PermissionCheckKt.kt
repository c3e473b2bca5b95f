package app.gallery.listener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorvovio.permission.PermissionsDialog

fun Fragment.permissionCheck(permissions: Array<String>, listener: GalleryAction) {
    // Both calls in apply run on the new dialog before OooOOo0 gets the manager.
    PermissionsDialog().apply {
        OooOo00(listener)
        OooOOoo(permissions)
    }.OooOOo0(childFragmentManager)
}

fun FragmentActivity.permissionCheck(permissions: Array<String>, listener: GalleryAction) {
    PermissionsDialog().apply {
        OooOo00(listener)
        OooOOoo(permissions)
    }.OooOOo0(supportFragmentManager)
}
