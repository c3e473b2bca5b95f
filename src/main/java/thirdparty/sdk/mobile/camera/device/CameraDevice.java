package thirdparty.sdk.mobile.camera.device;

/**
 * 相机设备
 */
public interface CameraDevice {
}
