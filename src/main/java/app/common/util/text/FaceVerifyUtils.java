/*
 * Static helpers for the face-verification flow. Factories wrap a success flag in a
 * WbFaceVerifyResult, and small string helpers plus WLogger calls assemble log lines. Several
 * methods are aliases that only forward to createResult, logValue, logPair or appendAndLog, so
 * changing one of those four changes every alias that forwards to it.
 */
package app.common.util.text;

import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.normal.tools.WLogger;

/**
 * 刷脸流程的小工具：结果对象、日志拼接
 */
public final class FaceVerifyUtils {
    private FaceVerifyUtils() {
    }

    public static WbFaceVerifyResult createResult(boolean success) {
        return new WbFaceVerifyResult(success);
    }

    /**
     * An alias of createResult, as is createVerifyResult below.
     */
    public static WbFaceVerifyResult buildResult(boolean success) {
        return createResult(success);
    }

    public static WbFaceVerifyResult createVerifyResult(boolean success) {
        return createResult(success);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends the angle and then the separator, so repeated calls leave a trailing separator: 1.5
     * and then 2.0 with "," give "1.5,2.0,".
     */
    public static void appendAngle(float angle, StringBuilder builder, String separator) {
        builder.append(angle).append(separator);
    }

    /**
     * Mutates the builder and then returns its whole text: a builder holding "a", with separator
     * "/" and name "b", returns "a/b".
     */
    public static String joinPath(StringBuilder builder, String separator, String name) {
        return builder.append(separator).append(name).toString();
    }

    public static String joinWithInt(String before, int value, String after) {
        return before + value + after;
    }

    /**
     * Logs at error level, and the appended text stays in the builder afterwards.
     */
    public static void appendAndLog(StringBuilder builder, String text, String tag) {
        WLogger.e(tag, builder.append(text).toString());
    }

    /**
     * Logs at debug level. Label and value are joined with no separator, so a null value prints as
     * null.
     */
    public static void logPair(String label, String value, String tag) {
        WLogger.d(tag, label + value);
    }

    public static void logValue(String label, int value, String tag) {
        WLogger.d(tag, label + value);
    }

    /**
     * logCount, logInt and the int overload of logMessage all forward to logValue.
     */
    public static void logCount(String label, int value, String tag) {
        logValue(label, value, tag);
    }

    public static void logInt(String label, int value, String tag) {
        logValue(label, value, tag);
    }

    public static void logMessage(String label, int value, String tag) {
        logValue(label, value, tag);
    }

    /**
     * The overload is chosen by the value's type: an int goes to logValue, a String to logPair.
     */
    public static void logMessage(String label, String value, String tag) {
        logPair(label, value, tag);
    }

    /**
     * The error-level counterpart, routed through appendAndLog, so the builder keeps the added
     * text.
     */
    public static void logError(StringBuilder builder, String text, String tag) {
        appendAndLog(builder, text, tag);
    }
}
