/*
 * Stacks four children that each fill the layout: the camera view, a hidden image for a blurred
 * last frame, a hidden plain view and a hidden DynamicWave. onMeasure forces the layout height to
 * width times the given aspect ratio. transformRect uses the preview size, rotation and mirror
 * flag stored by the setters to scale face rectangles from preview coordinates into this view's
 * pixels. BeautyPreview forwards NV21 frames to a filter only while one is set.
 */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.gpu.filter.beauty.BeautyFilter;
import com.webank.mbank.wecamera.view.WeCameraView;

/**
 * 预览区：相机视图、模糊的最后一帧、上传水波，按给定宽高比布局，并把预览坐标换成屏幕坐标
 */
public class PreviewFrameLayout extends FrameLayout {
    public final WeCameraView cameraView;
    public final ImageView blurImageView;
    public final View blurView;
    public final DynamicWave dynamicWave;
    /** 美颜预览：帧交给美颜滤镜 */
    public final BeautyPreview beautyPreview = new BeautyPreview();
    /**
     * Height-to-width ratio. It stays 0 until set, and while it is 0 onMeasure leaves measuring
     * entirely to FrameLayout.
     */
    private double aspectRatio;
    private int previewWidth;
    private int previewHeight;
    private int rotation;
    private boolean mirror;

    public PreviewFrameLayout(Context context) {
        this(context, null);
    }

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraView = new WeCameraView(context);
        addView(cameraView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        blurImageView = new ImageView(context);
        blurImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        blurImageView.setVisibility(GONE);
        addView(blurImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        blurView = new View(context);
        blurView.setVisibility(GONE);
        addView(blurView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dynamicWave = new DynamicWave(context);
        dynamicWave.setVisibility(GONE);
        // Children are drawn in the order they are added, so the wave sits above the blur layers,
        // which sit above the camera view.
        addView(dynamicWave, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAspectRatio(double ratio) {
        // Non-positive or unchanged ratios are ignored, so no needless layout pass is requested.
        if (ratio > 0 && ratio != aspectRatio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setPreviewRotation(int rotation, boolean mirror) {
        this.rotation = rotation;
        this.mirror = mirror;
    }

    public void setBlurImageView(Bitmap bitmap) {
        blurImageView.setImageBitmap(bitmap);
        // Passing a null bitmap hides the image again.
        blurImageView.setVisibility(bitmap == null ? GONE : VISIBLE);
    }

    /**
     * 预览（竖屏转过后的）坐标换成本视图的坐标，前置相机左右镜像
     */
    public RectF transformRect(Rect rect) {
        // The preview is treated as portrait. When the rotation is 90 or 270, or the size is
        // landscape, width and height are swapped.
        boolean rotated = rotation % 180 != 0 || previewWidth > previewHeight;
        float pw = rotated ? previewHeight : previewWidth;
        float ph = rotated ? previewWidth : previewHeight;
        if (pw <= 0 || ph <= 0) {
            // Until a preview size is known, the rectangle is returned unscaled.
            return new RectF(rect);
        }
        float sx = getWidth() / pw;
        float sy = getHeight() / ph;
        // Example: a 640x480 preview at rotation 90 gives pw 480 and ph 640. In a 1080x1440 view
        // both scales are 2.25, so (100,100,200,200) maps to (225,225,450,450). With mirror on it
        // becomes (630,225,855,450).
        RectF out = new RectF(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy);
        if (mirror) {
            float left = getWidth() - out.right;
            out.right = getWidth() - out.left;
            out.left = left;
        }
        return out;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // With ratio 1.3333 and width 1080, the height is fixed at 1440 whatever the parent's
            // height spec allows.
            int height = (int) (width * aspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 美颜预览：有滤镜时把 NV21 帧交给它
     */
    public static class BeautyPreview {
        public BeautyFilter filter;

        public void setFilter(BeautyFilter filter) {
            this.filter = filter;
        }

        public void onFrame(byte[] nv21, int width, int height) {
            if (filter != null) {
                filter.onFrame(nv21, width, height);
            }
        }
    }
}
