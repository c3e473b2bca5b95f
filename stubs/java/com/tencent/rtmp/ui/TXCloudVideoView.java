// Stand-in for the TRTC SDK's video view (com.tencent.liteav:LiteAVSDK_TRTC, com.tencent.rtmp.ui): a plain
// FrameLayout where the real one renders a video stream, so the layouts that hold it inflate on the JVM.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
