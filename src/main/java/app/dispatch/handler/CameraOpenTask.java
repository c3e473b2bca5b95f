/*
 * A one-shot camera listener. When the new camera reports that it has connected, its controller
 * becomes the session's current one, and the task unregisters itself from that controller so it
 * acts only once.
 */
package app.dispatch.handler;

import thirdparty.sdk.mobile.camera.config.CameraConfig;
import thirdparty.sdk.mobile.camera.device.CameraDevice;
import thirdparty.sdk.mobile.camera.device.CameraHandle;

/**
 * 新相机打开后，记为会话当前的相机，并不再监听
 */
public class CameraOpenTask extends BaseHandler {
    public final CameraSession session;
    public final CameraController controller;
    public final CameraSession.CameraSessionCallback callback;

    public CameraOpenTask(CameraSession session, CameraController controller, CameraSession.CameraSessionCallback callback) {
        this.session = session;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onConnect(CameraDevice msg, CameraHandle context, CameraConfig frame) {
        // The session is updated before the listener is removed, so the switch is recorded
        // whatever the removal does.
        session.controller = controller;
        controller.removeListener(this);
    }
}
