/*
 * Preview size strategy that returns 1280x720 only when the device model string equals one fixed
 * value and null otherwise; it ignores the candidate list and the camera handle.
 */
package app.face.ui.listener.size;

import app.dispatch.handler.strategy.PreviewSizeStrategy;
import app.dispatch.handler.strategy.model.PreviewSize;
import thirdparty.sdk.mobile.camera.device.CameraHandle;

import android.os.Build;

import java.util.List;

public class DeviceSizeSelector implements PreviewSizeStrategy
{
    @Override
    public Object createPreviewSize(final List list, final CameraHandle selectionContext) {
        PreviewSize previewSize = null;
        if (Build.MODEL.equals("GT-I9508")) {
            previewSize = new PreviewSize(1280, 720);
        }
        return previewSize;
    }
}
