/*
 * Draws the face frame overlay. The cover color fills the whole view except an oval hole at the
 * border rectangle, and a white stroked oval is drawn on that hole. When showUpLoadProgress is set
 * and a face rectangle was given, a red stroked rectangle marks the detected face. The border
 * rectangle is computed lazily from the screen width the first time it is needed. The setters post
 * a redraw, so they may be called off the UI thread.
 */
package com.webank.facelight.ui.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 人脸框：遮住框外的预览，画出框的边和检测到的人脸框
 */
public class HeadBorderView extends View {
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint coverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF borderRect = new RectF();
    private RectF faceRect;
    public boolean showUpLoadProgress;

    public HeadBorderView(Context context) {
        this(context, null);
    }

    public HeadBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6f);
        borderPaint.setColor(Color.WHITE);
        coverPaint.setColor(Color.BLACK);
        facePaint.setStyle(Paint.Style.STROKE);
        facePaint.setStrokeWidth(3f);
        facePaint.setColor(Color.RED);
    }

    /**
     * 屏幕上人脸框的位置：屏幕宽的 3/4 见方，居于顶部 4:3 预览区的中央
     */
    public static Rect computeBorderRect(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int size = dm.widthPixels * 3 / 4;
        int left = (dm.widthPixels - size) / 2;
        // Example for a 1080 px wide screen: size 810, left 135, top 720 - 405 = 315, giving (135,
        // 315, 945, 1125). 720 is the middle of a 1440 px tall 4:3 area.
        int top = dm.widthPixels * 2 / 3 - size / 2;
        return new Rect(left, top, left + size, top + size);
    }

    public RectF getBorderRect() {
        // Computed only once. The rectangle stays empty when the context is not an Activity, and
        // then neither the hole nor the oval appears.
        if (borderRect.isEmpty() && getContext() instanceof Activity) {
            borderRect.set(computeBorderRect((Activity) getContext()));
        }
        return borderRect;
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        postInvalidate();
    }

    public void setCoverColor(int color) {
        coverPaint.setColor(color);
        postInvalidate();
    }

    public void setFaceRect(RectF rect) {
        faceRect = rect;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF border = getBorderRect();
        Path cover = new Path();
        cover.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // The counter-clockwise oval inside the clockwise rectangle cancels the winding count, so
        // the default fill leaves the oval unpainted and the preview shows through it.
        cover.addOval(border, Path.Direction.CCW);
        canvas.drawPath(cover, coverPaint);
        canvas.drawOval(border, borderPaint);
        if (showUpLoadProgress && faceRect != null) {
            canvas.drawRect(faceRect, facePaint);
        }
    }
}
