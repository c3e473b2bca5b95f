/*
 * Subscribes the activity to the event channel keyed by TAG and forwards each map carried by an
 * EventData, whether it arrives alone or inside a list, to the view model's sendMessage.
 */
package uni.UNI9A88F00.ui.video

import camera.livebus.EventHub

import uni.UNI9A88F00.ui.video.VideoCallBus

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.dorvovio.buslib.event.DefaultEvent

import java.util.HashMap

import uni.UNI9A88F00.bean.EventData
import uni.UNI9A88F00.ui.alviBex.vm.AlviBexListViewModel

/**
 * Simple class name of VideoCallBus, used below as the key for EventHub.getEvent.
 */
@JvmField
val TAG: String = VideoCallBus::class.java.simpleName

/**
 * Forwards video-call socket messages (a single map or a list of maps) to the view model.
 */
fun FragmentActivity.subscribeVideoCallSocket(viewModel: AlviBexListViewModel) {
    // Payloads that are not maps, including null, are dropped without error.
    fun handleMessage(payload: Any?) {
        if (payload is Map<*, *>) {
            viewModel.sendMessage(payload as HashMap<String, Any?>)
        }
    }

    val observer = Observer<Any?> { obj: Any? ->
        if (obj is EventData) {
            val data = obj.data
            if (data is Map<*, *>) {
                handleMessage(data)
            }
            // A list is unpacked one level deep, so [map, 5, map] sends two messages and skips 5.
            if (data is List<*>) {
                for (item in data) {
                    handleMessage(item)
                }
            }
        }
    }

    (EventHub.getEvent(TAG) as DefaultEvent).observe(this, observer)
}
