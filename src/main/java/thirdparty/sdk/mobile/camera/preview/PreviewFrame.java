/*
 * Pairs a frame's byte array with its preview size. It keeps the array itself, not a copy.
 */
package thirdparty.sdk.mobile.camera.preview;

import app.dispatch.handler.strategy.model.PreviewSize;

/**
 * 一帧预览数据（NV21）和它的尺寸
 */
public class PreviewFrame {
    public final byte[] data;
    public final PreviewSize size;

    public PreviewFrame(byte[] data, PreviewSize size) {
        this.data = data;
        this.size = size;
    }
}
