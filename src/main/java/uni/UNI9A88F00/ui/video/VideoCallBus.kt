package uni.UNI9A88F00.ui.video

/**
 * Names the event channel of the video-call socket messages: its simple name is VideoCallBusKt's TAG.
 */
object VideoCallBus
