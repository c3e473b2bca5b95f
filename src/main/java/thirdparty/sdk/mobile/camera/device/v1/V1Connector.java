/*
 * Opens the first Camera1 device whose facing matches the selector and stores it, with its id,
 * facing and orientation, in a CameraV1 that getCameraV1 returns. A null selector asks for the
 * back camera. If no camera has that facing, camera 0 is used. If there are no cameras at all, a
 * device error is reported and both fields keep their previous values.
 */
package thirdparty.sdk.mobile.camera.device.v1;

import android.hardware.Camera;

import thirdparty.sdk.mobile.camera.config.option.FacingSelector;
import thirdparty.sdk.mobile.camera.error.CameraError;
import thirdparty.sdk.mobile.camera.error.ErrorReporter;

/**
 * 按朝向找到并打开 Camera1 相机
 */
public class V1Connector {
    public Camera camera;
    public CameraV1 cameraV1;

    public synchronized void open(FacingSelector facing) {
        int wanted = facing != null && facing.front ? Camera.CameraInfo.CAMERA_FACING_FRONT
                : Camera.CameraInfo.CAMERA_FACING_BACK;
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = -1;
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                id = i;
                break;
            }
        }
        if (id < 0) {
            if (count == 0) {
                ErrorReporter.report(CameraError.deviceError(11, "no camera", null));
                return;
            }
            id = 0;
            // Re-reads info so that the stored facing and orientation describe camera 0, not the
            // last camera probed.
            Camera.getCameraInfo(id, info);
        }
        camera = Camera.open(id);
        CameraV1 v1 = new CameraV1();
        v1.camera = camera;
        v1.cameraId = id;
        v1.facing = info.facing;
        v1.orientation = info.orientation;
        cameraV1 = v1;
    }

    public CameraV1 getCameraV1() {
        return cameraV1;
    }
}
