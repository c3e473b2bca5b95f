/*
 * Logs every reported error as "code: detail" with its cause, then passes it to the static
 * listener if one is set.
 */
package thirdparty.sdk.mobile.camera.error;

import app.face.dispatch.handler.error.CameraErrorListener;
import thirdparty.sdk.mobile.camera.log.CameraLogger;

/**
 * 把相机错误交给设置的监听者
 */
public final class ErrorReporter {
    public static CameraErrorListener listener;

    private ErrorReporter() {
    }

    public static void report(CameraError error) {
        CameraLogger.error("ErrorReporter", error, error.getErrorCode() + ": " + error.getErrorDetail());
        // Reads the listener once, so a concurrent clear between the null check and the call
        // cannot break the call.
        CameraErrorListener current = listener;
        if (current != null) {
            current.onError(error);
        }
    }
}
