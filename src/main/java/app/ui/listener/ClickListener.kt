/*
 * Declares one callback that receives the View that was clicked.
 */
package app.ui.listener

import android.view.View

/**
 * 监听点击的Listener
 */

interface ClickListener {

    fun onClick(view: View)
}
