package thirdparty.sdk.mobile.camera.device.v1;

import android.hardware.Camera;

import java.util.List;

import app.dispatch.handler.strategy.PreviewSizeStrategy;
import app.dispatch.handler.strategy.model.PreviewSize;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import thirdparty.sdk.mobile.camera.config.CameraConfig;
import thirdparty.sdk.mobile.camera.config.CameraFeatures;
import thirdparty.sdk.mobile.camera.config.ConfigSelectors;
import thirdparty.sdk.mobile.camera.device.CameraDevice;
import thirdparty.sdk.mobile.camera.preview.PreviewParameters;

/**
 * Camera1 设备：连接相机，按选择器设置参数，记下预览参数
 */
public class CameraV1Device implements CameraDevice {
    public V1Connector connector = new V1Connector();
    public CameraV1 cameraV1;
    public int displayOrientation;
    public V1PreviewOperator previewOperator;
    public boolean previewStopped;
    public PreviewParameters previewParameters;

    /**
     * 相机支持的预览和图片尺寸
     */
    public CameraFeatures getFeatures() {
        CameraFeatures features = new CameraFeatures();
        Camera.Parameters params = cameraV1.camera.getParameters();
        add(features.previewSizes, params.getSupportedPreviewSizes());
        add(features.pictureSizes, params.getSupportedPictureSizes());
        return features;
    }

    private static void add(List<PreviewSize> to, List<Camera.Size> sizes) {
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                to.add(new PreviewSize(size.width, size.height));
            }
        }
    }

    /**
     * 选尺寸并执行参数设置，返回设置后的配置
     */
    public synchronized CameraConfig applyParameters(ConfigSelectors selectors) {
        if (cameraV1 == null || cameraV1.camera == null) {
            return null;
        }
        Camera camera = cameraV1.camera;
        Camera.Parameters params = camera.getParameters();
        CameraFeatures features = cameraV1.features != null ? cameraV1.features : getFeatures();
        PreviewSize preview = select(selectors.previewSizeSelector, features.previewSizes);
        if (preview != null) {
            params.setPreviewSize(preview.width, preview.height);
        }
        PreviewSize picture = select(selectors.pictureSizeSelector, features.pictureSizes);
        if (picture != null) {
            params.setPictureSize(picture.width, picture.height);
        }
        if (selectors.selector != null) {
            for (CameraParameterSetter setter : selectors.selector) {
                setter.apply(params, cameraV1);
            }
        }
        camera.setParameters(params);
        Camera.Parameters applied = camera.getParameters();
        Camera.Size size = applied.getPreviewSize();
        CameraConfig config = new CameraConfig();
        config.previewSize = new PreviewSize(size.width, size.height);
        Camera.Size pic = applied.getPictureSize();
        config.pictureSize = pic == null ? null : new PreviewSize(pic.width, pic.height);
        PreviewParameters parameters = new PreviewParameters();
        parameters.previewSize = config.previewSize;
        parameters.previewFormat = applied.getPreviewFormat();
        parameters.cameraFacing = cameraV1.facing;
        parameters.cameraOrientation = cameraV1.orientation;
        parameters.displayOrientation = displayOrientation;
        previewParameters = parameters;
        return config;
    }

    private PreviewSize select(PreviewSizeStrategy selector, List<PreviewSize> sizes) {
        if (selector == null) {
            return null;
        }
        Object size = selector.createPreviewSize(sizes, cameraV1);
        return size instanceof PreviewSize ? (PreviewSize) size : null;
    }

    public PreviewParameters getPreviewParameters() {
        return previewParameters;
    }
}
