package app.prescribe.doctor.ui

import camera.livebus.EventHub
import uni.UNI9A88F00.bean.EventData
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.AcceptOrderActivity

/**
 * Posts events tagged with the AcceptOrderActivity name
 */
object EventSender {

    /**
     * Subscribers must listen under the activity's simple class name to receive these events.
     */
    val TAG = AcceptOrderActivity::class.java.simpleName

    /**
     * Sends a custom event to the EventHub
     *
     * @param body Data packet to be transmitted with the event
     */
    fun sendEvent(body: HashMap<String, Any?>) {
        // The event code is always 1; only the body changes.
        EventHub.post(TAG, EventData(1, data = body))
    }
}
