package lib.cloud.camera.core.config.selector;

import java.util.List;

import app.dispatch.handler.strategy.PreviewSizeStrategy;
import thirdparty.sdk.mobile.camera.device.CameraHandle;

/**
 * 默认尺寸：相机支持列表里的第一个
 */
public final class DefaultStrategy {
    private DefaultStrategy() {
    }

    public static PreviewSizeStrategy create() {
        return new PreviewSizeStrategy() {
            @Override
            public Object createPreviewSize(List list, CameraHandle camera) {
                return list == null || list.isEmpty() ? null : list.get(0);
            }
        };
    }
}
