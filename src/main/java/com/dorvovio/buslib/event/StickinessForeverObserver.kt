/*
 * Lifecycle observer that throws a NullPointerException from its handler once the observed owner
 * reaches ON_DESTROY.
 */
package com.dorvovio.buslib.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class StickinessForeverObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        throw NullPointerException()
    }
}
