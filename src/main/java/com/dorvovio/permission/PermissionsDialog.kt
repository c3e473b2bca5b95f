/*
 * Requests runtime permissions from an invisible dialog and reports the outcome to a GalleryAction
 * listener. The caller sets the permissions and the listener before showing it. onCreateView then
 * either calls openGallery at once, when every permission is already usable or the device predates
 * runtime permissions, or issues request 101. onRequestPermissionsResult turns that result into
 * openGallery, onPermissionRefused or onPermissionDenied. Each path ends in dismiss, and onStart
 * strips the window of background and dim.
 */
package com.dorvovio.permission

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.PermissionChecker
import app.gallery.listener.GalleryAction
import app.gallery.listener.PermissionRequirements

class PermissionsDialog : BasePermissionDialogFragment() {

    /**
     * Calls go through a safe call, so with no listener every outcome just dismisses.
     */
    private var listener: GalleryAction? = null
    /**
     * Read on view creation and on the result; null makes both paths dismiss at once.
     */
    private var permissions: Array<out String>? = null

    /**
     * Reports success through openGallery, then closes.
     */
    fun cancelAndDismiss() {
        listener?.openGallery()
        dismiss()
    }

    fun setPermissions(vararg permissions: String) {
        this@PermissionsDialog.permissions =
            permissions
    }

    fun setListener(listener: GalleryAction) {
        this.listener = listener
    }

    /**
     * Zero keeps the base class from inflating anything, so the dialog has no content view.
     */
    override fun getLayoutId() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val perms = permissions
        if (perms != null) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= Build.VERSION_CODES.M) {
                val context = requireActivity()
                // Permissions that need a newer SDK than the device has count as granted
                if (perms.all { permission ->
                        val minSdk =
                            PermissionRequirements.requiredSdkVersions[permission]
                        // Example: a permission mapped to 33 is skipped on an SDK 30 device, and a
                        // RuntimeException from the check counts as denied; an empty array passes
                        // all, so the gallery opens.
                        minSdk != null && sdk < minSdk
                                || try {
                            PermissionChecker.checkSelfPermission(context, permission)
                        } catch (e: RuntimeException) {
                            PackageManager.PERMISSION_DENIED
                        } == PackageManager.PERMISSION_GRANTED
                    }) {
                    cancelAndDismiss()
                } else {
                    // Asks for the whole array, already granted entries included; answers arrive
                    // in onRequestPermissionsResult under the same code 101.
                    requestPermissions(perms, 101)
                }
            } else {
                // Below API 23 permissions are granted at install, so the gallery opens directly.
                cancelAndDismiss()
            }
        } else {
            dismiss()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val perms = this@PermissionsDialog.permissions
        if (perms != null) {
            // Results for any other request code are ignored and leave the dialog open.
            if (requestCode == 101) {
                // An empty result, as when the request is cancelled, is treated as not granted.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    cancelAndDismiss()
                } else {
                    // True when any permission can still be asked for again; that case reports
                    // onPermissionRefused, otherwise onPermissionDenied.
                    val shouldShowPermission = perms.any {
                        shouldShowRequestPermissionRationale(it)
                    }
                    if (shouldShowPermission) {
                        listener?.onPermissionRefused()
                        dismiss()
                    } else {
                        listener?.onPermissionDenied()
                        dismiss()
                    }
                }
            }
        } else {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog and its window exist only once super.onStart has run; if any of them is
        // missing, the styling is skipped.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val params = window.attributes ?: return

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params.dimAmount = 0f
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
