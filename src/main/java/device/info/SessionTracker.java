/*
 * Tracks one session's start time, index and last-activity time, shared through the instance held
 * in Holder. startNewSession resets all three under the instance lock and logs the new timestamps.
 */
package device.info;

import com.webank.simple.wbanalytics.WBSLogger;

public class SessionTracker {

    public static final String TAG = "OooOOOO";
    public long sessionStartTime;
    public long lastActiveTime;
    public long sessionIndex = 1L;

    /**
     * The byte argument is not used.
     */
    public SessionTracker(byte b) {
    }

    /**
     * 初始化一个新的Session
     */
    public final boolean startNewSession() {
        synchronized (this) {
            long timestamp = System.currentTimeMillis();
            WBSLogger.d(TAG, "new life on first:" + timestamp, new Object[0]);
            this.sessionStartTime = timestamp;
            // Each new session sets the index back to 1, the same value the field starts with.
            this.sessionIndex = 1;
            WBSLogger.d(TAG, "inn start new session.", new Object[0]);
            long sessionTime;
            synchronized (this) {
                sessionTime = this.lastActiveTime = System.currentTimeMillis();
            }
            WBSLogger.d(TAG, "new session:" + sessionTime, new Object[0]);
            return true;
        }
    }

    public static final class Holder {

        /**
         * Created when Holder is first initialized; the field is public and not final.
         */
        public static SessionTracker INSTANCE = new SessionTracker((byte) 0);
    }
}
