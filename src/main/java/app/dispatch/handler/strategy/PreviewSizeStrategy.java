/*
 * The contract for picking one size from a raw list for the given camera. It returns Object, so
 * callers must cast the result.
 */
package app.dispatch.handler.strategy;

import java.util.List;

import thirdparty.sdk.mobile.camera.device.CameraHandle;

/**
 * 从相机支持的尺寸（PreviewSize 列表）里选一个，选不出时返回 null
 */
public interface PreviewSizeStrategy {
    Object createPreviewSize(List list, CameraHandle camera);
}
