/*
 * Covers the view with a white fill tinted by colorFilter and draws its own HeadBorderView over
 * it. When state equals STATE_PASSED, both the fill and the border are skipped. Changes to
 * colorFilter or state take effect on the next redraw.
 */
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.youtufacelive.listeners.IYTMaskStateListener;
import com.tencent.youtufacelive.listeners.TickCallback;
import com.tencent.youtufacelive.tools.YTCountDownTimer;

import org.json.JSONObject;

/**
 * 反光活体的变色遮罩：按当前颜色滤镜填满，颜色序列由 config 给出，计时器逐个换色
 */
public class PreviewMask extends View {
    public static final int STATE_PASSED = 2;
    /** 换色结束后复原用的滤镜 */
    public static final ColorFilter RESET_FILTER = new ColorMatrixColorFilter(new float[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});

    public HeadBorderView borderView;
    public JSONObject config;
    public YTCountDownTimer countDownTimer;
    public int state;
    public IYTMaskStateListener stateListener;
    public TickCallback tickListener;
    /** 当前颜色滤镜 */
    public ColorFilter colorFilter = RESET_FILTER;
    private final Paint paint = new Paint();

    public PreviewMask(Context context) {
        this(context, null);
    }

    public PreviewMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        // The border view is never added as a child. onDraw lays it out to this view's size and
        // draws it directly on each pass.
        borderView = new HeadBorderView(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == STATE_PASSED) {
            return;
        }
        // The filter is applied to a white paint, so the visible fill color comes from
        // colorFilter.
        paint.setColorFilter(colorFilter);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        borderView.layout(0, 0, getWidth(), getHeight());
        borderView.draw(canvas);
    }
}
