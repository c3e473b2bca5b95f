// Stand-in for XPopup (com.lxj.xpopup, not served): shows urls.get(position) full screen, loaded by
// imageLoader; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public List<Object> urls = new ArrayList<>();
    public ImageView srcView;
    public int position;
    public Rect rect;
    public XPopupImageLoader imageLoader;
    protected ImageView imageView;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(v -> dismiss());
        addView(imageView, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    protected void onCreate() {
        // Only urls.get(position) is loaded and there is no swiping to the others, unlike the
        // library's viewer, which pages through all the urls.
        if (imageLoader != null && position >= 0 && position < urls.size()) {
            imageLoader.loadImage(position, urls.get(position), imageView);
        }
    }

    @Override
    public View getPopupImplView() {
        return imageView;
    }
}
