package thirdparty.sdk.mobile.camera.config;

import app.dispatch.handler.strategy.model.PreviewSize;

/**
 * 相机参数设置后的结果：预览尺寸、图片尺寸
 */
public class CameraConfig {
    public PreviewSize previewSize;
    public PreviewSize pictureSize;

    public PreviewSize getPreviewSize() {
        return previewSize;
    }
}
