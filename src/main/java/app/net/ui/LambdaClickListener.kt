/*
 * Wraps a lambda as a View.OnClickListener, calling it with the clicked view.
 */
package app.net.ui

import android.view.View

class LambdaClickListener(private val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        action(view)
    }
}
