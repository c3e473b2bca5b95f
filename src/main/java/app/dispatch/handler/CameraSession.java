/*
 * Mutable state shared by the switch tasks: CameraPreviewTask reads controller when built,
 * CameraOpenTask writes it, and facing starts as FRONT.
 */
package app.dispatch.handler;

import thirdparty.sdk.mobile.camera.config.option.FacingSelector;

/**
 * 当前使用的相机：朝向和驱动它的 CameraController，换相机时更新
 */
public class CameraSession {
    public FacingSelector cameraInfo = FacingSelector.FRONT;
    public CameraController controller;

    /**
     * 换相机过程中的回调
     */
    public interface CameraSessionCallback {
    }
}
