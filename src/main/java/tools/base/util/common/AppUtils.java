/*
 * Small helpers: dp2px converts dp to pixels with the activity's display density, and
 * readFileBytes loads a whole file into memory.
 */
package tools.base.util.common;

import android.app.Activity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 刷脸页面的小工具：dp 换像素，读文件
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static int dp2px(Activity activity, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static byte[] readFileBytes(String path) throws IOException {
        return Files.readAllBytes(new File(path).toPath());
    }
}
