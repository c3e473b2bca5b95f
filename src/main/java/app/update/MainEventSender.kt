/*
 * Posts an EventData with code 505 and null data, under a tag taken from MainActivity's simple
 * class name.
 */
package app.update

import boost.net.event.BoostNetEvent
import uni.UNI9A88F00.bean.EventData
import uni.UNI9A88F00.ui.main.MainActivity

object MainEventSender {

    val TAG: String = MainActivity::class.java.simpleName

    fun sendMainEvent(param: String, index: Int) {
        BoostNetEvent.post(TAG, EventData(505, data = null))
    }
}
