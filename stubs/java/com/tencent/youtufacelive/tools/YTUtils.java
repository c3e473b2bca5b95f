package com.tencent.youtufacelive.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import com.tencent.youtuface.Timeval;

/** Stand-in for the liveness engine's helpers: brightness, model loading (no model files: always ready), rect maps. */
public final class YTUtils {
    private static String appVersion;

    private YTUtils() {}

    public static void setAppBrightness(Activity activity, int brightness) {
        if (activity == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }

    public static void setAppVersion(String version) { appVersion = version; }

    public static boolean initModel(Context context) { return context != null; }

    public static boolean initModel(Context context, String modelLocation) { return context != null; }

    /** Maps a rect of the (rotated) preview of previewW x previewH onto the screen. */
    public static Rect trans2ScreenRect(Context context, int previewH, int previewW, Rect rect) {
        int sw = context.getResources().getDisplayMetrics().widthPixels;
        int sh = context.getResources().getDisplayMetrics().heightPixels;
        float sx = previewH == 0 ? 1f : (float) sw / previewH;
        float sy = previewW == 0 ? 1f : (float) sh / previewW;
        return new Rect((int) (rect.left * sx), (int) (rect.top * sy), (int) (rect.right * sx), (int) (rect.bottom * sy));
    }

    /** Maps a rect of a viewW x viewH view onto the camera's -1000..1000 metering space. */
    public static Rect translateToMeteringAreaCoordinate(int viewW, int viewH, Rect rect) {
        int w = Math.max(viewW, 1), h = Math.max(viewH, 1);
        return new Rect(clamp(rect.left * 2000 / w - 1000), clamp(rect.top * 2000 / h - 1000),
                clamp(rect.right * 2000 / w - 1000), clamp(rect.bottom * 2000 / h - 1000));
    }

    private static int clamp(int v) { return Math.max(-1000, Math.min(1000, v)); }

    public static Timeval getTimeval() {
        long micros = System.nanoTime() / 1000L;
        return new Timeval(micros / 1000000L, (int) (micros % 1000000L));
    }
}
