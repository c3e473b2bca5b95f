package thirdparty.sdk.mobile.camera.config;

import java.util.List;

import app.dispatch.handler.strategy.PreviewSizeStrategy;
import app.face.dispatch.handler.config.param.CameraParameterSetter;

/**
 * 设置相机参数时用到的选择器：尺寸、显示方向和额外的参数设置
 */
public class ConfigSelectors {
    public List<CameraParameterSetter> selector;
    public DisplayOrientationSelector displayOrientationSelector;
    public PreviewSizeStrategy previewSizeSelector;
    public PreviewSizeStrategy pictureSizeSelector;
    public PreviewSizeStrategy focusAreaSelector;
}
