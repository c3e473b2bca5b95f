/*
 * The preview's fit modes: crop to fill the view, or fit inside it.
 */
package app.dispatch.handler.camera.scale;

/**
 * 预览在视图中的缩放方式
 */
public enum ScaleType {
    CROP_CENTER, FIT_CENTER
}
