/*
 * Delivers values to observers keyed by a string tag, through a shared map of MutableLiveData that
 * getEvent wraps for observing.
 */
package camera.livebus

import androidx.lifecycle.MutableLiveData
import camera.livebus.event.EventSource
import com.dorvovio.buslib.event.DefaultEvent

object EventHub {

    val liveDataMap: HashMap<String, MutableLiveData<Any?>> = HashMap()

    fun postEvent(tag: String, o: Any?) {
        // Tags without an entry in the map are dropped silently.
        if (liveDataMap.containsKey(tag) && liveDataMap[tag] != null) {
            liveDataMap[tag]?.postValue(o)
        }
    }

    fun post(tag: String, o: Any?) = postEvent(tag, o)

    fun getEvent(tag: String): EventSource {
        return DefaultEvent(liveDataMap, tag)
    }
}
