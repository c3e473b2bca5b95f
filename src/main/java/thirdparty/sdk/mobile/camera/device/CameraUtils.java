package thirdparty.sdk.mobile.camera.device;

import android.hardware.Camera;

/**
 * 相机的工具方法
 */
public final class CameraUtils {
    private CameraUtils() {
    }

    /**
     * 按相机朝向、屏幕角度和相机方向算预览的显示方向
     */
    public static int calcDisplayOrientation(int facing, int degrees, int orientation) {
        if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            int result = (orientation + degrees) % 360;
            return (360 - result) % 360;
        }
        return (orientation - degrees + 360) % 360;
    }
}
