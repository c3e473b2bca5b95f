/*
 * Fans camera events out to a list of Handler2 listeners. Each dispatch copies the list under its
 * lock and iterates the copy, so a listener may remove itself during a dispatch without breaking
 * the loop.
 */
package app.dispatch.handler;

import java.util.ArrayList;
import java.util.List;

import camera.view.ScaleTypeSetter;
import thirdparty.sdk.mobile.camera.config.CameraConfig;
import thirdparty.sdk.mobile.camera.device.CameraDevice;
import thirdparty.sdk.mobile.camera.device.CameraHandle;
import thirdparty.sdk.mobile.camera.preview.PreviewParameters;

/**
 * 相机监听者列表，把相机事件依次分发给每个监听者
 */
public class ListenerHolder {
    /**
     * The list is public, so code that adds or removes listeners must also synchronize on this
     * list for the snapshot's lock to hold.
     */
    public final List<Handler2> listeners = new ArrayList<>();

    /**
     * A listener added during a dispatch misses that event, and one removed during it still
     * receives it.
     */
    private List<Handler2> snapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * Events map to Handler2 methods by position, not by name: opened goes to onConnect,
     * before-start to onDispatch, preview to onCreate, stop to onClose, closed to onReset and
     * params to onBind.
     */
    public void dispatchCameraOpened(CameraDevice device, CameraHandle camera, CameraConfig config) {
        for (Handler2 listener : snapshot()) listener.onConnect(device, camera, config);
    }

    public void dispatchPreviewBeforeStart(ScaleTypeSetter view, CameraConfig config, PreviewParameters parameters,
                                           CameraHandle camera) {
        for (Handler2 listener : snapshot()) listener.onDispatch(view, config, parameters, camera);
    }

    public void dispatchCameraPreview(CameraDevice device) {
        for (Handler2 listener : snapshot()) listener.onCreate(device);
    }

    public void dispatchPreviewStop(CameraDevice device) {
        for (Handler2 listener : snapshot()) listener.onClose(device);
    }

    public void dispatchCameraClosed() {
        for (Handler2 listener : snapshot()) listener.onReset();
    }

    public void dispatchCameraParamsChanged(PreviewParameters parameters, CameraHandle camera, CameraConfig config) {
        for (Handler2 listener : snapshot()) listener.onBind(parameters, camera, config);
    }
}
