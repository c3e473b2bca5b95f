package thirdparty.sdk.mobile.camera.preview;

/**
 * 预览帧的处理器
 */
public interface PreviewProcessor {
}
