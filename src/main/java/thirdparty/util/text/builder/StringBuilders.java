/*
 * Creates StringBuilders for log text: one starting with a given string, one joining before, an
 * int and after.
 */
package thirdparty.util.text.builder;

/**
 * 拼接日志用的 StringBuilder
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder concatToBuilder(String before, int value, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
