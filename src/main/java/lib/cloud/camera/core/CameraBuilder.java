package lib.cloud.camera.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.handler.CameraController;
import app.dispatch.handler.camera.scale.ScaleType;
import app.dispatch.handler.strategy.PreviewSizeStrategy;
import app.face.dispatch.handler.config.param.CameraParameterSetter;
import com.webank.mbank.wecamera.view.WeCameraView;
import lib.cloud.camera.core.preview.param.ParameterStrategy;
import thirdparty.sdk.mobile.camera.config.ConfigSelectors;
import thirdparty.sdk.mobile.camera.config.option.FacingSelector;
import thirdparty.sdk.mobile.camera.device.v1.V1DeviceFactory;
import thirdparty.sdk.mobile.camera.preview.PreviewCallback;

/**
 * 组装相机：朝向、预览视图、尺寸选择、参数设置和帧回调，build 出 CameraController
 */
public class CameraBuilder {
    public final Context context;
    public FacingSelector facing = FacingSelector.BACK;
    public WeCameraView previewView;
    public ParameterStrategy parameterStrategy;
    public ScaleType scaleType = ScaleType.CROP_CENTER;
    public PreviewSizeStrategy previewSizeSelector;
    public PreviewSizeStrategy pictureSizeSelector;
    public PreviewSizeStrategy focusAreaSelector;
    public PreviewCallback previewCallback;
    private final List<CameraParameterSetter> operators = new ArrayList<>();

    public CameraBuilder(Context context) {
        this.context = context;
    }

    public CameraBuilder addListener(CameraParameterSetter operator) {
        if (operator != null && !operators.contains(operator)) {
            operators.add(operator);
        }
        return this;
    }

    public CameraController build() {
        ConfigSelectors selectors = new ConfigSelectors();
        selectors.selector = operators;
        selectors.displayOrientationSelector = parameterStrategy;
        selectors.previewSizeSelector = previewSizeSelector;
        selectors.pictureSizeSelector = pictureSizeSelector;
        selectors.focusAreaSelector = focusAreaSelector;
        return new CameraController(context, new V1DeviceFactory(), previewView, facing, selectors, scaleType, null,
                previewCallback);
    }
}
