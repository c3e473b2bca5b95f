/*
 * Ties an Agora RtcEngine video call to a LifecycleOwner. join() asks for camera, audio and
 * storage permissions, then creates the engine, shows the local preview in one FrameLayout and
 * joins a channel. Engine callbacks draw a remote user into the other FrameLayout and report exits
 * and errors through the constructor lambdas. rtcEngine stays null until permission is granted,
 * and leave() uses that to tell whether there is a channel to leave; onDestroy calls leave().
 */
package uni.UNI9A88F00.common.observer

import app.gallery.listener.GalleryAction
import app.gallery.listener.requestPermission
import app.net.ui.showToastDefault
import app.util.findActivity
import app.util.logDebug
import android.Manifest
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.LocalTranscoderConfiguration
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import uni.UNI9A88F00.common.listener.CommonActivityLifecycleBoundObserver

class SoundNetworkLifecycleObserver(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val localVideoViewContainer: FrameLayout,
    private val remoteVideoViewContainer: FrameLayout,
    private val onError: (type: ErrorType, message: String?) -> Unit = { _, _ -> },
    private val onRemoteUserEnterRoom: () -> Unit = {},
    private val onRemoteUserExitRoom: () -> Unit = {},
    private val onLocalUserExitRoom: () -> Unit = {}
) : CommonActivityLifecycleBoundObserver(owner) {
    // The kind passed first to onError: NO_PERMISSIONS on a denied permission request, SDK_ERROR
    // from the engine's onError, and ENTER_ROOM_ERROR from a local video transcoder error.
    enum class ErrorType {
        NO_PERMISSIONS,
        SDK_ERROR,
        ENTER_ROOM_ERROR
    }

    /**
     * The form the waiting room builds it in: [onReceivedRemoteUserLeft] gets the remote user's id and the
     * reason when that user goes offline, [onLeave] runs once this side has left the channel. Nothing here
     * enters or leaves picture-in-picture, so [onClickPiP] and [onExitPiP] are not called.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity,
        localView: FrameLayout,
        remoteView: FrameLayout,
        onReceivedRemoteUserLeft: (uid: Int, reason: Int) -> Unit,
        onClickPiP: () -> Unit,
        onExitPiP: () -> Unit,
        onLeave: () -> Unit
    ) : this(lifecycleOwner, activity, localView, remoteView, onLocalUserExitRoom = onLeave) {
        // This body runs after the property initializer below, so the caller's lambda replaces the
        // no-op default.
        onRemoteUserLeft = onReceivedRemoteUserLeft
    }

    private var onRemoteUserLeft: (uid: Int, reason: Int) -> Unit = { _, _ -> }

    companion object

    // Null until permission is granted and join creates the engine; leave() treats null as never
    // joined.
    private var rtcEngine: RtcEngine? = null

    // Set once joinChannel has been called, and cleared by the leave and error callbacks.
    private var isJoined = false

    override fun onDestroy() {
        super.onDestroy()
        leave()
    }

    private val eventHandler = object : IRtcEngineEventHandler() {

        private val handler = Handler(Looper.getMainLooper())
        // If findActivity finds no activity for context, the whole block is skipped, so neither
        // the callback nor the flag reset happens; the block's leave() calls stopPreview and
        // leaveChannel on the same engine again.
        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            super.onLeaveChannel(stats)
            findActivity(context)?.runOnUiThread {
                onLocalUserExitRoom()
                isJoined = false
                leave()
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            logDebug("OkHttp:onUserOffline$uid", "SoundNetworkLifecycleObserver")
            // Clearing the container removes the SurfaceView that renderRemoteUser added, before
            // both exit callbacks run.
            findActivity(context)?.runOnUiThread {
                remoteVideoViewContainer.removeAllViews()
                onRemoteUserExitRoom()
                onRemoteUserLeft(uid, reason)
            }
        }

        override fun onLocalVideoTranscoderError(
            stream: LocalTranscoderConfiguration.TranscodingVideoStream?,
            error: Int
        ) {
            super.onLocalVideoTranscoderError(stream, error)
            // This runs on the engine's callback thread, without the UI-thread hop used above, and
            // then tears the call down with leave().
            onError(ErrorType.ENTER_ROOM_ERROR,"进房失败，错误码$error")
            isJoined = false
            leave()
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            logDebug(">>$state<<$reason", "SoundNetworkLifecycleObserver")
        }

        override fun onError(err: Int) {
            super.onError(err)
            // error code 109 is ignored
            if (err == 109){
                return
            }
            // This two-argument call resolves to the constructor's onError lambda, not to this
            // one-argument override.
            onError(ErrorType.SDK_ERROR,"onError:$err")
            isJoined = false
            leave()
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            logDebug("onUserJoined>>$uid<<$elapsed", "SoundNetworkLifecycleObserver")
            // Posting to the main looper moves the view work onto the UI thread. renderRemoteUser
            // posts again to the container, so onRemoteUserEnterRoom runs before the remote
            // SurfaceView is added.
            handler.post(object : Runnable {
                override fun run() {
                    renderRemoteUser(uid)
                    onRemoteUserEnterRoom()
                }
            })
        }
    }

    fun join(swAppId: String?, userId: String?, token: String?,
             channelName: String?,succeed: () -> Unit={}) {
        val ac = findActivity(context)
        ac?.let {
            requestPermission(
                it, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                object : GalleryAction() {
                    // No engine is created on denial, so rtcEngine stays null and a later leave()
                    // reports the exit at once.
                    override fun onPermissionDenied() {
                        super.onPermissionDenied()
                        showToastDefault("视频问诊需要访问相机,录音以及sd卡权限")
                        onError(ErrorType.NO_PERMISSIONS, "视频问诊需要访问相机,录音以及sd卡权限")
                    }

                    override fun openGallery() {
                        // userId doubles as the local uid: "1234" gives 1234, null gives 0, and a
                        // non-numeric string throws NumberFormatException before the engine is
                        // made.
                        val roomInt = (userId ?: "0").toInt()
                        try {
                            val config = RtcEngineConfig()
                            config.mContext = context
                            config.mAppId = swAppId
                            config.mEventHandler = eventHandler
                            rtcEngine = RtcEngine.create(config)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any creation failure is rethrown as an unchecked exception, which
                            // aborts the rest of the join.
                            throw RuntimeException("Check the error.")
                        }
                        rtcEngine?.enableVideo()
                        rtcEngine?.startPreview()
                        //设置本地view
                        val view = SurfaceView(context)
                        // Each join adds a new SurfaceView, and nothing here removes earlier ones
                        // from the local container.
                        localVideoViewContainer.addView(view)
                        rtcEngine?.setupLocalVideo(
                            VideoCanvas(
                                view,
                                1,
                                roomInt
                            )
                        )
                        val options = ChannelMediaOptions().apply {
                            channelProfile = 1
                            clientRoleType = 1
                        }
                        // Join the channel
                        rtcEngine?.joinChannel(token, channelName, roomInt, options)
                        // succeed runs as soon as joinChannel returns, before the engine confirms
                        // the join and before isJoined is set, so isJoined() still reads false
                        // inside it.
                        succeed()
                        isJoined = true
                    }
                }
            )
        }
    }

    // With an engine, the exit is reported later by onLeaveChannel; without one, it is reported
    // here at once.
    fun leave() {
        // Never joined (the waiting room of a text consult): there is no channel to leave, so this side has left now.
        if (rtcEngine == null) onLocalUserExitRoom()
        rtcEngine?.stopPreview()
        rtcEngine?.leaveChannel()
    }

    private fun renderRemoteUser(uid: Int) {
        remoteVideoViewContainer.post {
            logDebug("对方进入房间$uid", "SoundNetworkLifecycleObserver")
            val surfaceView = SurfaceView(remoteVideoViewContainer.context)
            // Puts the remote surface in the media-overlay layer, above plain SurfaceViews such as
            // the local preview.
            surfaceView.setZOrderMediaOverlay(true)
            remoteVideoViewContainer.addView(surfaceView)
            rtcEngine?.setupRemoteVideo(
                VideoCanvas(
                    surfaceView, 1, uid
                )
            )
            // Unmutes every remote video and audio stream, not only the stream from uid.
            rtcEngine?.muteAllRemoteVideoStreams(false)
            rtcEngine?.muteAllRemoteAudioStreams(false)
        }
    }

    // Reads true from the joinChannel call onward, not from the engine's confirmation, until a
    // leave or error callback clears it.
    fun isJoined(): Boolean {
        return isJoined
    }
}
