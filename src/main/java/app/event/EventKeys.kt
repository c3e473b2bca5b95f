package app.event

import ui.main.prescription.MainEventSender
import uni.UNI9A88F00.ui.video.VideoCallActivity

/**
 * Tags of the event channels (EventHub): a channel is named after the simple name of the screen that observes it.
 */
object EventKeys {
    /** MainActivity's channel (MainEventSender posts there). */
    val MAIN_EVENT: String = MainEventSender.TAG

    /** The video-call screen's channel (answers of the callee: packages 9, 11, 13, 14). */
    val VIDEO_CALL_EVENT: String = VideoCallActivity::class.java.simpleName
}
