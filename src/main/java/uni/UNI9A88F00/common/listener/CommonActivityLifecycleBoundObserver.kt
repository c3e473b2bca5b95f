package uni.UNI9A88F00.common.listener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Bound to one owner's lifecycle: when the owner is destroyed it releases, calls onDestroyed and
 * stops observing.
 */
open class CommonActivityLifecycleBoundObserver(private val owner: LifecycleOwner) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy()
        }
    }

    open fun onDestroy() {
        release()
        onDestroyed()
        owner.lifecycle.removeObserver(this)
    }

    /** 释放持有的资源 */
    open fun release() {
    }

    open fun onDestroyed() {
    }
}
