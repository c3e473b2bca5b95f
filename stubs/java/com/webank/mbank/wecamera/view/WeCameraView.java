package com.webank.mbank.wecamera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.concurrent.CountDownLatch;

import app.dispatch.handler.CameraController;
import app.dispatch.handler.camera.scale.ScaleType;
import camera.view.ScaleTypeSetter;
import thirdparty.sdk.mobile.camera.preview.PreviewParameters;

/**
 * Stand-in for the camera SDK vendor's preview view: a FrameLayout holding the SurfaceView the camera draws into.
 * surfaceHolder is set once the surface exists, and surfaceReady is counted down then; previewParameters holds the
 * preview parameters and controller the controller driving it. The preview is sized to the parameters with the scale type.
 */
public class WeCameraView extends FrameLayout implements ScaleTypeSetter, SurfaceHolder.Callback {
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    public final CountDownLatch surfaceReady = new CountDownLatch(1);
    public PreviewParameters previewParameters;
    public CameraController controller;
    private ScaleType scaleType = ScaleType.CROP_CENTER;

    public WeCameraView(Context context) {
        this(context, null);
    }

    public WeCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        post(this::requestLayout);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        PreviewParameters p = previewParameters;
        if (p == null || p.previewSize == null) {
            return;
        }
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        boolean rotated = p.displayOrientation % 180 != 0 || p.cameraOrientation % 180 != 0;
        float pw = rotated ? p.previewSize.height : p.previewSize.width;
        float ph = rotated ? p.previewSize.width : p.previewSize.height;
        float scale = scaleType == ScaleType.CROP_CENTER ? Math.max(w / pw, h / ph) : Math.min(w / pw, h / ph);
        int cw = Math.round(pw * scale);
        int ch = Math.round(ph * scale);
        surfaceView.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        surfaceReady.countDown();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }
}
