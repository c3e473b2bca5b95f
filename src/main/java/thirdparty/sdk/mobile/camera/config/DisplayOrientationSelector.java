package thirdparty.sdk.mobile.camera.config;

import thirdparty.sdk.mobile.camera.device.v1.CameraV1;

/**
 * 选择预览的显示方向，返回负数时按相机方向计算
 */
public interface DisplayOrientationSelector {
    int select(CameraV1 camera, int degrees);
}
