/*
 * Provides a dialog fragment base whose show and dismiss paths tolerate state loss and repeated
 * calls, and which inflates content from getLayoutId only when the superclass supplies no view.
 * Subclasses override getLayoutId and may hook onViewDestroyed, which runs once the view has been
 * torn down.
 */
package com.dorvovio.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BasePermissionDialogFragment : DialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // When getLayoutId returns 0, the super result is returned unchanged, even if it is null.
        if (view == null && getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), container, false)
        }
        return view
    }

    open fun onViewDestroyed() {
        // Override by subclass
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after super, so subclasses see the view already destroyed.
        onViewDestroyed()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Mark the dialog as shown by this fragment before committing the transaction
        try {
            // If either field lookup or write throws, the exception is swallowed and the
            // transaction below still runs.
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mDismissedField.isAccessible = true
            mShownByMeField.isAccessible = true
            mDismissedField.setBoolean(this, false)
            mShownByMeField.setBoolean(this, true)
        } catch (ignored: Exception) {
        }
        val ft = manager.beginTransaction()
        // A fragment that is already added is only shown again; otherwise any stale entry is
        // removed before it is added under the tag.
        if (this.isAdded) {
            ft.show(this)
        } else {
            ft.remove(this).add(this, tag)
        }
        // Commits even after the host has saved its state, where a plain commit would throw.
        ft.commitAllowingStateLoss()
    }

    fun showIfNotShowing(manager: FragmentManager?) {
        if (!isAdded) {
            if (!isVisible) {
                if (!isRemoving) {
                    // Throws if manager is null once all three checks pass.
                    show(manager!!, this.tag)
                }
            }
        }
    }

    override fun dismiss() {
        // Does nothing when the fragment is not added; otherwise it closes even after state has
        // been saved.
        if (!isAdded) return
        super.dismissAllowingStateLoss()
    }
}
