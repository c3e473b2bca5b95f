package thirdparty.sdk.mobile.camera.config;

import java.util.List;

import app.face.dispatch.handler.config.param.CameraParameterSetter;

/**
 * 更新相机参数的请求：只带要执行的参数设置
 */
public class UpdateRequest {
    public final Object previewSize;
    public final Object pictureSize;
    public final List<CameraParameterSetter> selector;

    public UpdateRequest(Object previewSize, Object pictureSize, List<CameraParameterSetter> selector) {
        this.previewSize = previewSize;
        this.pictureSize = pictureSize;
        this.selector = selector;
    }
}
