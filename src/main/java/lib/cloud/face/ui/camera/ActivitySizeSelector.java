package lib.cloud.face.ui.camera;

import android.app.Activity;
import android.util.DisplayMetrics;

import java.util.List;

import app.dispatch.handler.strategy.PreviewSizeStrategy;
import app.dispatch.handler.strategy.model.PreviewSize;
import thirdparty.sdk.mobile.camera.device.CameraHandle;

/**
 * 选宽高比最接近屏幕的尺寸
 */
public class ActivitySizeSelector implements PreviewSizeStrategy {
    private final Activity activity;

    public ActivitySizeSelector(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object createPreviewSize(List list, CameraHandle camera) {
        if (list == null || activity == null) {
            return null;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        float screen = (float) Math.max(dm.widthPixels, dm.heightPixels) / Math.max(1, Math.min(dm.widthPixels, dm.heightPixels));
        PreviewSize best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Object o : list) {
            PreviewSize size = (PreviewSize) o;
            float ratio = (float) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
            float diff = Math.abs(ratio - screen);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }
}
