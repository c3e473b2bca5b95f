package lib.cloud.face.ui.camera;

import java.util.List;

import app.dispatch.handler.strategy.PreviewSizeStrategy;
import app.dispatch.handler.strategy.model.PreviewSize;
import thirdparty.sdk.mobile.camera.device.CameraHandle;

/**
 * 图片尺寸：4:3 里不超过 1280 宽的最大一个
 */
public class PictureSizeSelector implements PreviewSizeStrategy {
    @Override
    public Object createPreviewSize(List list, CameraHandle camera) {
        PreviewSize best = null;
        if (list == null) {
            return null;
        }
        for (Object o : list) {
            PreviewSize size = (PreviewSize) o;
            if (size.width * 3 == size.height * 4 && size.width <= 1280 && (best == null || size.width > best.width)) {
                best = size;
            }
        }
        return best;
    }
}
