/*
 * Receives each preview frame that V1PreviewCallback dispatches.
 */
package thirdparty.sdk.mobile.camera.preview;

/**
 * 预览帧回调
 */
public interface PreviewCallback {
    void onPreviewFrame(PreviewFrame frame);
}
