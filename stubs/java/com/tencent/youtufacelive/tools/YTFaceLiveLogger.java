package com.tencent.youtufacelive.tools;

/** Stand-in for the liveness engine's logger: hands lines to the logger set, once enabled. */
public final class YTFaceLiveLogger {
    private static boolean enabled;
    private static ISybeRoLogger log;

    private YTFaceLiveLogger() {}

    public static void enableLog() { enabled = true; }

    public static void setLog(ISybeRoLogger logger) { log = logger; }

    public static void d(String tag, String msg) {
        if (enabled && log != null) log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled && log != null) log.i(tag, msg);
    }

    public interface ISybeRoLogger {
        void d(String tag, String msg);
        void i(String tag, String msg);
        void w(String tag, String msg);
        void e(String tag, String msg);
        void v(String tag, String msg);
    }
}
