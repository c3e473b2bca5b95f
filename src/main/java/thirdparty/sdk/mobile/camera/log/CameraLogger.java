/*
 * Forwards debug, info, warn and error messages to a static Listener. When none is set, they are
 * dropped.
 */
package thirdparty.sdk.mobile.camera.log;

/**
 * 相机日志：交给设置的 logListener
 */
public final class CameraLogger {
    public static Listener logListener;

    private CameraLogger() {
    }

    /**
     * Each forwarder passes msg as the argument of a fixed "%s" format, so a listener that formats
     * prints msg literally, even if it contains "%". Only error passes a throwable; the others
     * pass null.
     */
    public static void debug(String tag, String msg) {
        if (logListener != null) logListener.d(tag, null, "%s", msg);
    }

    public static void info(String tag, String msg) {
        if (logListener != null) logListener.i(tag, null, "%s", msg);
    }

    public static void warn(String tag, String msg) {
        if (logListener != null) logListener.w(tag, null, "%s", msg);
    }

    public static void error(String tag, Throwable th, String msg) {
        if (logListener != null) logListener.e(tag, th, "%s", msg);
    }

    public interface Listener {
        void d(String tag, Throwable th, String format, Object... args);

        void e(String tag, Throwable th, String format, Object... args);

        void i(String tag, Throwable th, String format, Object... args);

        void w(String tag, Throwable th, String format, Object... args);

        void v(String tag, Throwable th, String format, Object... args);
    }
}
