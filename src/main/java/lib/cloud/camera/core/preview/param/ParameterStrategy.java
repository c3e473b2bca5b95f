package lib.cloud.camera.core.preview.param;

import thirdparty.sdk.mobile.camera.config.DisplayOrientationSelector;
import thirdparty.sdk.mobile.camera.device.CameraUtils;
import thirdparty.sdk.mobile.camera.device.v1.CameraV1;

/**
 * 预览显示方向的策略：按相机朝向、屏幕角度和相机方向计算
 */
public class ParameterStrategy implements DisplayOrientationSelector {
    @Override
    public int select(CameraV1 camera, int degrees) {
        return CameraUtils.calcDisplayOrientation(camera.facing, degrees, camera.orientation);
    }
}
