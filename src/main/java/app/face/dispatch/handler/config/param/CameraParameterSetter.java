/*
 * A single step that writes settings into a camera's parameters, given the camera they belong to.
 */
package app.face.dispatch.handler.config.param;

import android.hardware.Camera;

import thirdparty.sdk.mobile.camera.device.v1.CameraV1;

/**
 * 设置相机参数的一步
 */
public interface CameraParameterSetter {
    void apply(Camera.Parameters params, CameraV1 camera);
}
