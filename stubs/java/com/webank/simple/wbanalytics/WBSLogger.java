package com.webank.simple.wbanalytics;

import android.util.Log;

/** Stand-in for the face SDK vendor's analytics logger: formats and writes to android.util.Log. */
public final class WBSLogger {
    private WBSLogger() {}

    public static void d(String tag, String msg, Object... args) { Log.d(tag, format(msg, args)); }
    public static void w(String tag, String msg, Object... args) { Log.w(tag, format(msg, args)); }
    public static void e(String tag, String msg, Object... args) { Log.e(tag, format(msg, args)); }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }
}
