// Stand-in for the TRTC SDK's TRTCCloudListener (com.tencent.liteav:LiteAVSDK_TRTC): the room callbacks
// the app overrides; TRTCCloud in this folder calls them.
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }
}
