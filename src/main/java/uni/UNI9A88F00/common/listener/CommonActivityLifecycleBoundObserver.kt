package uni.UNI9A88F00.common.listener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 跟随页面生命周期的观察者：页面销毁时调用 onDestroyed（默认释放资源 release），并解除观察
 */
open class CommonActivityLifecycleBoundObserver(private val owner: LifecycleOwner) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroyed()
        owner.lifecycle.removeObserver(this)
    }

    /** 页面销毁时调用 */
    open fun onDestroyed() {
        release()
    }

    /** 释放随页面存在的资源 */
    open fun release() {}
}
