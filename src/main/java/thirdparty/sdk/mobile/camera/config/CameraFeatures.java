package thirdparty.sdk.mobile.camera.config;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.handler.strategy.model.PreviewSize;

/**
 * 相机支持的预览尺寸和图片尺寸
 */
public class CameraFeatures {
    public final List<PreviewSize> previewSizes = new ArrayList<>();
    public final List<PreviewSize> pictureSizes = new ArrayList<>();
}
