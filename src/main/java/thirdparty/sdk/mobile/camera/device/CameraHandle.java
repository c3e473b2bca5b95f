package thirdparty.sdk.mobile.camera.device;

/**
 * 打开的相机
 */
public interface CameraHandle {
}
