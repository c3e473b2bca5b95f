// Stand-in for the TRTC real-time video SDK's TRTCCloud (com.tencent.liteav:LiteAVSDK_TRTC), whose native
// engine can't run on the JVM. Only the members the app calls; no audio or video is sent or received:
// entering a room succeeds at once and leaving it reports the exit, each through the listener on the main thread.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private long enterTime;
    private TXCloudVideoView localView;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** Enters the room given by params; the listener hears onEnterRoom with the time it took (ms, > 0). */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        room = params;
        enterTime = System.currentTimeMillis();
        handler.post(() -> {
            if (room == params && listener != null) {
                listener.onEnterRoom(Math.max(1, System.currentTimeMillis() - enterTime));
            }
        });
    }

    /** Leaves the current room; the listener hears onExitRoom(0). */
    public void exitRoom() {
        boolean wasInRoom = room != null;
        room = null;
        handler.post(() -> {
            if (wasInRoom && listener != null) listener.onExitRoom(0);
        });
    }

    public void setLocalViewFillMode(int mode) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
    }

    public void setRemoteViewFillMode(String userId, int mode) {
    }

    public void stopRemoteView(String userId) {
    }

    public void stopAllRemoteView() {
    }
}
