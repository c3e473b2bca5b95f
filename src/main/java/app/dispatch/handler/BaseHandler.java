/*
 * Supplies a do-nothing body for every Handler2 callback. A concrete handler can extend this class
 * and override only the callbacks it needs, while the rest quietly do nothing.
 */
package app.dispatch.handler;

import thirdparty.sdk.mobile.camera.config.CameraConfig;
import thirdparty.sdk.mobile.camera.preview.PreviewParameters;
import thirdparty.sdk.mobile.camera.device.CameraDevice;
import thirdparty.sdk.mobile.camera.device.CameraHandle;
import camera.view.ScaleTypeSetter;

/**
 * Declared abstract although no method is abstract, so only subclasses can be created, never this
 * class itself.
 */
public abstract class BaseHandler implements Handler2 {


    @Override
    public void onCreate(CameraDevice msg) {

    }

    @Override
    public void onDispatch(ScaleTypeSetter page, CameraConfig frame, PreviewParameters handle, CameraHandle context) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onBind(PreviewParameters handle, CameraHandle context, CameraConfig frame) {

    }

    @Override
    public void onConnect(CameraDevice msg, CameraHandle context, CameraConfig frame) {

    }

    @Override
    public void onClose(CameraDevice msg) {

    }
}
