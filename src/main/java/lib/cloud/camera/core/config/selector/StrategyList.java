package lib.cloud.camera.core.config.selector;

import java.util.List;

import app.dispatch.handler.strategy.PreviewSizeStrategy;
import thirdparty.sdk.mobile.camera.device.CameraHandle;

/**
 * 依次试每个尺寸选择器，第一个选出的结果为准
 */
public class StrategyList<T extends PreviewSizeStrategy> implements PreviewSizeStrategy {
    private final T[] strategies;

    public StrategyList(T[] strategies) {
        this.strategies = strategies;
    }

    @Override
    public Object createPreviewSize(List list, CameraHandle camera) {
        for (T strategy : strategies) {
            Object size = strategy == null ? null : strategy.createPreviewSize(list, camera);
            if (size != null) {
                return size;
            }
        }
        return null;
    }
}
