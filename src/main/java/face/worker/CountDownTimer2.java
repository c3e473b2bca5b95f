/*
 * Counts down in fixed intervals, calling onTick with the time left and onFinish when it runs out.
 * start records an end time on the elapsed-realtime clock and posts one message. Each handled
 * message schedules the next until the end time passes. cancel sets a flag and removes pending
 * messages. The flag and end time are shared with the handler under the object's lock.
 */
package face.worker;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer2 {
    public final long millisInFuture;

    public final long countDownInterval;

    public long stopTimeInFuture;

    public boolean cancelled = false;

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    public final synchronized CountDownTimer2 start() {
        cancelled = false;
        // A non-positive duration finishes at once, synchronously inside start, with no onTick
        // call.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private static final int MSG = 1;


    /**
     * The no-argument Handler binds to the constructing thread's Looper, so this object must be
     * created on a thread that has one, and onTick and onFinish run there.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer2.this) {
                if (cancelled) {
                    return;
                }

                final long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();

                    onTick(millisLeft);

                    // Subtracts the time onTick itself took. With an interval of 1000 and an
                    // onTick of 300 ms, the delay is 700. If onTick took 2500 ms the delay is
                    // -1500, and the loop adds 1000 twice to reach 500, so missed ticks are
                    // skipped.
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    while (delay < 0) delay += countDownInterval;

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
