/*
 * Camera1 frame callback: wraps each frame with the processor's preview size and hands it to every
 * registered callback. It then returns the byte buffer to the camera for reuse.
 */
package thirdparty.sdk.mobile.camera.device.v1;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import thirdparty.sdk.mobile.camera.preview.PreviewCallback;
import thirdparty.sdk.mobile.camera.preview.PreviewFrame;

/**
 * Camera1 的帧回调：把帧交给处理器的回调，再把缓冲还给相机
 */
public class V1PreviewCallback implements Camera.PreviewCallback {
    public final V1PreviewProcessor processor;

    public V1PreviewCallback(V1PreviewProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        PreviewFrame frame = new PreviewFrame(data, processor.previewInfo.previewSize);
        List<PreviewCallback> callbacks;
        // Copies the list under its lock, so callbacks can be added or removed during dispatch
        // without disturbing the loop.
        synchronized (processor.callbacks) {
            callbacks = new ArrayList<>(processor.callbacks);
        }
        for (PreviewCallback callback : callbacks) {
            callback.onPreviewFrame(frame);
        }
        // The camera may refill this array with a later frame, so a callback that keeps frame data
        // past its return must copy it.
        if (camera != null && data != null) {
            camera.addCallbackBuffer(data);
        }
    }
}
