// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served here): the zoomable image view, here a plain
// ImageView that fits the image to its bounds (no pinch zoom), so the screens that show a picture in it work.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
