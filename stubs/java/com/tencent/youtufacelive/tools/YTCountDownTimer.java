package com.tencent.youtufacelive.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Stand-in for the liveness engine's count-down timer: ticks every interval on the main thread, then finishes. */
public abstract class YTCountDownTimer {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopAt;
    private boolean cancelled;

    public YTCountDownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized YTCountDownTimer start() {
        cancelled = false;
        stopAt = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(this::step);
        return this;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeCallbacksAndMessages(null);
    }

    private void step() {
        if (cancelled) {
            return;
        }
        long left = stopAt - SystemClock.elapsedRealtime();
        if (left <= 0) {
            onFinish();
        } else {
            onTick(left);
            handler.postDelayed(this::step, Math.min(interval, left));
        }
    }
}
