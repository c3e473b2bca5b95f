/*
 * Mutable holder of preview size, pixel format, camera facing, camera orientation and display
 * orientation.
 */
package thirdparty.sdk.mobile.camera.preview;

import app.dispatch.handler.strategy.model.PreviewSize;

/**
 * 预览的尺寸、格式、相机朝向和方向
 */
public class PreviewParameters {
    public PreviewSize previewSize;
    public int previewFormat;
    public int cameraFacing;
    public int cameraOrientation;
    public int displayOrientation;
}
