package thirdparty.sdk.mobile.camera.device.v1;

/**
 * 生成 Camera1 设备
 */
public class V1DeviceFactory {
}
