/*
 * Waits ten seconds, then sends "ping" over the view model's socket every ten seconds until the
 * calling coroutine is cancelled.
 */
package prescription.video.socket

import kotlinx.coroutines.delay
import uni.UNI9A88F00.ui.alviBex.store.vm.PrescriptionVideoViewModel

class HeartbeatCoroutine(private val viewModel: PrescriptionVideoViewModel) {

    suspend fun heartbeat() {
        delay(10000)

        while (true){
            viewModel.api?.send("ping")

            delay(10000)//每隔10S
        }
    }

}
