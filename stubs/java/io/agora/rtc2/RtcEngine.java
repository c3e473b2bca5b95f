// Stand-in for the Agora RTC engine (io.agora.rtc:full-sdk, io.agora.rtc2.RtcEngine), whose native engine can't run
// on the JVM. Only the members the app calls; no audio or video is captured, sent or received: joining a channel
// is accepted, and leaving a joined channel reports onLeaveChannel to the event handler on the main thread.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.video.VideoCanvas;

public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private boolean joined;

    private RtcEngine(RtcEngineConfig config) {
        handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context");
        }
        return new RtcEngine(config);
    }

    public int enableVideo() {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        joined = true;
        return 0;
    }

    public int leaveChannel() {
        if (joined) {
            joined = false;
            if (handler != null) {
                new Handler(Looper.getMainLooper()).post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
            }
        }
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }
}
