/*
 * Declares six callbacks that take camera SDK objects: the device, its handle, the configuration
 * and the preview parameters. No call order is set here, and BaseHandler gives each callback an
 * empty default.
 */
package app.dispatch.handler;

import thirdparty.sdk.mobile.camera.config.CameraConfig;
import thirdparty.sdk.mobile.camera.preview.PreviewParameters;
import thirdparty.sdk.mobile.camera.device.CameraDevice;
import thirdparty.sdk.mobile.camera.device.CameraHandle;
import camera.view.ScaleTypeSetter;

public interface Handler2 {

    void onCreate(CameraDevice msg);
    void onDispatch(ScaleTypeSetter page, CameraConfig frame, PreviewParameters handle, CameraHandle context);
    void onReset();
    void onBind(PreviewParameters handle, CameraHandle context, CameraConfig frame);
    void onConnect(CameraDevice msg, CameraHandle context, CameraConfig frame);
    void onClose(CameraDevice msg);
}
