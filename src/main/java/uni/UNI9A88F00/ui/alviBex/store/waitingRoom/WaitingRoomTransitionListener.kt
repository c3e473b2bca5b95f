/*
 * Reacts to the waiting room's MotionLayout transitions by showing or hiding the remote and local
 * video containers and swapping the background of llVideo. Both containers are hidden as soon as a
 * transition starts. When it completes, they are shown again according to whether the end or the
 * start state was reached.
 */
package uni.UNI9A88F00.ui.alviBex.store.waitingRoom

import app.util.logDebug
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import uni.UNI9A88F00.R
import uni.UNI9A88F00.databinding.ActivityWaitingRoomBinding

class WaitingRoomTransitionListener(private val binding: ActivityWaitingRoomBinding):
    MotionLayout.TransitionListener {

    /**
     * Both ids are read once, when the listener is built, so they belong to the transition active
     * at that moment and are not refreshed if the layout later switches transitions.
     */
    private val endState = binding.motionLayout.endState
    private val startState = binding.motionLayout.startState

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        logDebug("onTransitionStarted: $startId  $endId", "motionLayout>>")
        // The video views stay hidden for the whole animation and are only restored in
        // onTransitionCompleted.
        binding.remoteVideoViewContainer.visibility = View.GONE
        binding.localVideoViewContainer.visibility = View.GONE
        // The "out" background is applied early only when heading toward the end state; a
        // transition back to the start keeps the current background until it completes.
        if(endId == endState){
            binding.llVideo.setBackgroundResource(R.drawable.shape_video_waiting_room_out)
        }
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        logDebug("onTransitionChange: $startId  $endId  $progress", "motionLayout>>")
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        logDebug("onTransitionCompleted: $currentId", "motionLayout>>")
        // At the end state only the remote container comes back, and the local one stays hidden. A
        // completed id matching neither state leaves both containers hidden.
        if(currentId == endState){
            binding.remoteVideoViewContainer.visibility = View.VISIBLE
            binding.localVideoViewContainer.visibility = View.GONE
            binding.llVideo.setBackgroundResource(R.drawable.shape_video_waiting_room_out)
        }else if(currentId == startState){
            binding.remoteVideoViewContainer.visibility = View.VISIBLE
            binding.localVideoViewContainer.visibility = View.VISIBLE
            binding.llVideo.setBackgroundResource(R.drawable.shape_video_waiting_room)
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
        logDebug("onTransitionTrigger: $triggerId  $positive  $progress", "motionLayout>>")
    }
}
