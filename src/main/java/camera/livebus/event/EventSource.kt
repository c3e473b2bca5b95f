package camera.livebus.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Returned by EventHub.getEvent: the values posted under one tag, observed until the owner is destroyed.
 */
interface EventSource {
    fun observe(owner: LifecycleOwner, observer: Observer<Any?>)
}
