package thirdparty.sdk.mobile.camera.device.v1;

import android.hardware.Camera;

import thirdparty.sdk.mobile.camera.config.CameraFeatures;
import thirdparty.sdk.mobile.camera.device.CameraHandle;

/**
 * 打开的 Camera1 相机：相机、编号、朝向、方向和支持的尺寸
 */
public class CameraV1 implements CameraHandle {
    public Camera camera;
    public int cameraId;
    public int facing;
    public int orientation;
    public CameraFeatures features;
}
