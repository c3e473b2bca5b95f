package app.core.module.order.doctor.prescribe

import androidx.lifecycle.Observer

/**
 * Observers of AcceptOrderActivity's fire-and-forget calls.
 */
object PrescriptionObservers {

    /**
     * The unlock sent when the screen closes: its result is not shown.
     */
    val DeletedFlag = Observer<Any?> { }
}
