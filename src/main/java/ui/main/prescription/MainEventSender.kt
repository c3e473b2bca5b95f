/*
 * Posts event code 505 with an optional message to EventHub, tagged with MainActivity's simple
 * class name.
 */
package ui.main.prescription

import camera.livebus.EventHub
import uni.UNI9A88F00.bean.EventData
import uni.UNI9A88F00.ui.main.MainActivity

object MainEventSender {
    val TAG: String = MainActivity::class.java.simpleName
    fun sendEvent(message: String?) = EventHub.postEvent(TAG, EventData(505, data = message))
}
