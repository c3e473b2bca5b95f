// Stand-in for Agora's io.agora.rtc2.video.VideoCanvas (see io.agora.rtc2.RtcEngine): a view to render a user into.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
