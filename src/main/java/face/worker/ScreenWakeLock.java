/*
 * Keeps the screen bright by acquiring a wake lock and posts a ReleaseTask on the main thread to
 * release it after timeoutMillis, while release2 releases it early. The lock sits in a static
 * field, so all instances share it, and a second acquire2 replaces the stored reference.
 */
package face.worker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.lang.ref.WeakReference;

public class ScreenWakeLock {
    public PowerManager powerManager;
    public int timeoutMillis;
    public Handler handler;
    public static PowerManager.WakeLock wakeLock;

    public ScreenWakeLock(int timeoutMillis) {
        this.timeoutMillis = 60_000;
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutMillis = timeoutMillis;
    }

    public void acquire2(Context context) {
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // ON_AFTER_RELEASE keeps the screen on a little longer after the lock is released
            // instead of letting it turn off at once.
            wakeLock = powerManager.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    "cameraFace");
            wakeLock.acquire();
            // ReleaseTask is built after the lock is stored, so its weak reference captures the
            // lock just acquired. Its isHeld check means a lock already released by release2 is
            // not released again.
            handler.postDelayed(new ReleaseTask(), timeoutMillis);
        }
    }

    public void release2() {
        // Clears the static field only when the lock was still held. If the timed ReleaseTask
        // already released it, the reference stays set.
        if (null!=wakeLock&&wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
        if (powerManager != null) {
            powerManager = null;
        }
    }

    public static class ReleaseTask implements Runnable{
        public WeakReference<PowerManager.WakeLock> wakeLockRef =
                new WeakReference<>(wakeLock);

        @Override
        public void run() {
            if (null != wakeLockRef.get() && wakeLockRef.get().isHeld()) {
                wakeLockRef.get().release();
            }
        }
    }

}
