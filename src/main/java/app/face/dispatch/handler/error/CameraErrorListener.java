/*
 * A single-method callback that is handed a CameraError.
 */
package app.face.dispatch.handler.error;

import thirdparty.sdk.mobile.camera.error.CameraError;

/**
 * 相机错误回调
 */
public interface CameraErrorListener {
    void onError(CameraError error);
}
