/*
 * Waits for the old camera to report closed and then starts the next one. The previous controller
 * is read from the session when the task is built.
 */
package app.dispatch.handler;

/**
 * 旧相机关闭后打开新相机，并不再监听旧相机
 */
public class CameraPreviewTask extends BaseHandler {
    public final CameraSession session;
    public final CameraController next;
    private CameraController previous;

    public CameraPreviewTask(CameraSession session, CameraController next) {
        this.session = session;
        this.next = next;
        this.previous = session.controller;
    }

    @Override
    public void onReset() {
        // The null check and clearing mean a repeated onReset skips the removal but still calls
        // startCamera on next.
        if (previous != null) {
            previous.removeListener(this);
            previous = null;
        }
        next.startCamera();
    }
}
