// Stand-in for the TRTC SDK's TRTCCloudDef (com.tencent.liteav:LiteAVSDK_TRTC): the constants and the
// room parameters the app uses (see TRTCCloud in this folder).
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_VIDEO_RENDER_MODE_FIT = 1;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
    }
}
