package com.tencent.turingcam;

import android.hardware.Camera;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the anti-fraud SDK, which checks the camera the preview comes from. Here it reports at once: an
 * error (retCode -100001) without a camera, else success with a package naming the camera's preview size.
 */
public final class TuringFaceDefender {
    private TuringFaceDefender() {}

    public static void start(Camera camera, TuringCallback callback) {
        if (camera == null) {
            callback.onFinish(-100001L, null);
            return;
        }
        callback.onPreviewAvailable();
        Camera.Size size = camera.getParameters().getPreviewSize();
        String pack = "camera:" + (size == null ? "?" : size.width + "x" + size.height);
        callback.onFinish(0L, pack.getBytes(StandardCharsets.UTF_8));
    }
}
