/*
 * Connects a lifecycle owner to a MutableLiveData kept under one tag in a shared map. Each observe
 * call stores a fresh MutableLiveData under the tag and registers a forwarding wrapper on it.
 */
package com.dorvovio.buslib.event

import camera.livebus.event.EventSource

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import java.util.HashMap

class DefaultEvent(
        private val liveDataMap: HashMap<String, MutableLiveData<Any?>>,
        private val tag: String
) : EventSource {

    override fun observe(owner: LifecycleOwner, observer: Observer<Any?>) {

        liveDataMap[tag] = MutableLiveData()

        val wrapper = ObserverWrapper(observer)

        liveDataMap.get(tag)?.observeForever(wrapper)

        // observeForever ignores lifecycles, so this destroy hook is what removes the wrapper,
        // looking the tag up again in the map at that time.
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                liveDataMap.get(tag)?.removeObserver(wrapper)
            }
        })
    }

    private class ObserverWrapper(
            private val observer: Observer<Any?>
    ) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            observer.onChanged(t)
        }
    }
}
