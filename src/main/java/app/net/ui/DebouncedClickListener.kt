/*
 * Click listener that runs its action only when isFastClick on the stored view passes, and that
 * check also records each click's time.
 */
package app.net.ui

import android.view.View

/**
 * 仅在距上次点击超过设定间隔时才执行点击动作
 */
 class DebouncedClickListener(
     val view: View,
     val action: (View) -> Unit
) : View.OnClickListener {

     override fun onClick(v: View) {
        if (view.isFastClick()) {
            action(v)
        }
    }
}
