/*
 * Draws upload progress as a translucent blue rectangle that rises from a bottom line toward
 * endHeight as level goes from 0 to 100. rise, animateTo and startWave all pass their targets to
 * run. run cancels any running animator, animates level from its current value to the target and
 * redraws on each frame. It can also run a callback when the animation ends. Set initHeight and
 * endHeight before animating; when initHeight is 0 the view's own height is the bottom line.
 */
package com.webank.facelight.ui.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 上传进度的水波：从底部升起的填充，百分比 0-100
 */
public class DynamicWave extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float initHeight;
    private float endHeight;
    /**
     * Fill percentage that onDraw scales. Each new animation starts from its current value, so
     * consecutive calls continue from where the last one stopped.
     */
    private float level;
    private ValueAnimator animator;

    public DynamicWave(Context context) {
        this(context, null);
    }

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(120, 64, 158, 255));
    }

    public void setInitHeight(float initHeight) {
        this.initHeight = initHeight;
    }

    public void setEndHeight(float endHeight) {
        this.endHeight = endHeight;
    }

    /**
     * 在 durationMs 内从起始高度涨到起始和终止高度间 fraction 的位置
     */
    public void rise(int durationMs, float fraction) {
        // fraction is a share of the span between the two heights, so 0.5 animates level to 50.
        run(durationMs, level, fraction * 100f, null);
    }

    /**
     * 动画到 percent，结束后回调 callback
     */
    public void animateTo(int percent, final WaveCallback callback) {
        run(500, level, percent, callback == null ? null : callback::onComplete);
    }

    /**
     * 从当前位置动画到 percent，结束后回调 listener
     */
    public void startWave(int percent, final WaveListener listener) {
        run(500, level, percent, listener == null ? null : listener::onWaveEnd);
    }

    private void run(long duration, float from, float to, final Runnable end) {
        if (animator != null) {
            // Cancelling stops the old animator from writing level. ValueAnimator.cancel still
            // delivers onAnimationEnd, so the old end callback runs as well.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            level = (float) a.getAnimatedValue();
            invalidate();
        });
        if (end != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.run();
                }
            });
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = initHeight > 0 ? initHeight : getHeight();
        // Example: bottom 1000, endHeight 200 and level 50 give top = 1000 - 800 * 0.5 = 600, so
        // the lower half of the span is filled.
        float top = bottom - (bottom - endHeight) * level / 100f;
        canvas.drawRect(0, top, getWidth(), bottom, paint);
    }

    public interface WaveCallback {
        void onComplete();
    }

    public interface WaveListener {
        void onWaveEnd();
    }

    /**
     * 延时执行的任务（交给 Handler.postDelayed）
     */
    public interface DelayedTask extends Runnable {
    }
}
