/*
 * Keeps the registered preview callbacks, the camera and the device's preview parameters, which
 * V1PreviewCallback reads on every frame. createBuffer sizes one frame buffer from a parameter
 * set's size and format.
 */
package thirdparty.sdk.mobile.camera.device.v1;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import thirdparty.sdk.mobile.camera.preview.PreviewCallback;
import thirdparty.sdk.mobile.camera.preview.PreviewParameters;
import thirdparty.sdk.mobile.camera.preview.PreviewProcessor;

/**
 * 把 Camera1 的预览帧分发给注册的回调
 */
public class V1PreviewProcessor implements PreviewProcessor {
    public final List<PreviewCallback> callbacks = new ArrayList<>();
    public final Camera camera;
    public final PreviewParameters previewInfo;

    public V1PreviewProcessor(CameraV1Device device, Camera camera) {
        this.camera = camera;
        this.previewInfo = device.getPreviewParameters();
    }

    /**
     * 按预览尺寸和格式分配一帧的缓冲
     */
    public byte[] createBuffer(PreviewParameters parameters) {
        int bits = ImageFormat.getBitsPerPixel(parameters.previewFormat);
        if (bits <= 0) {
            bits = 12;
        }
        // Example: 640x480 at 12 bits gives 640*480*12/8 = 460800 bytes. A format that reports no
        // positive bit count also falls back to 12.
        return new byte[parameters.previewSize.width * parameters.previewSize.height * bits / 8];
    }
}
