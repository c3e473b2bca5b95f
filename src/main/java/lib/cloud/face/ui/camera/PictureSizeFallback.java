package lib.cloud.face.ui.camera;

import java.util.List;

import app.dispatch.handler.strategy.PreviewSizeStrategy;
import app.dispatch.handler.strategy.model.PreviewSize;
import thirdparty.sdk.mobile.camera.device.CameraHandle;

/**
 * 图片尺寸的兜底：面积最小的一个
 */
public class PictureSizeFallback implements PreviewSizeStrategy {
    @Override
    public Object createPreviewSize(List list, CameraHandle camera) {
        PreviewSize best = null;
        if (list == null) {
            return null;
        }
        for (Object o : list) {
            PreviewSize size = (PreviewSize) o;
            if (best == null || size.width * size.height < best.width * best.height) {
                best = size;
            }
        }
        return best;
    }
}
