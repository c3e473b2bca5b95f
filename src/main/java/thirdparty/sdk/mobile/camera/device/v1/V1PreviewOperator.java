/*
 * Holds only the Camera1 instance it was built with.
 */
package thirdparty.sdk.mobile.camera.device.v1;

import android.hardware.Camera;

/**
 * 开始和停止预览的相机
 */
public class V1PreviewOperator {
    public final Camera camera;

    public V1PreviewOperator(Camera camera) {
        this.camera = camera;
    }
}
