package com.webank.record;

import android.content.Context;

/**
 * Stand-in for the face SDK vendor's H.264 recorder of the camera preview. No encoder runs on the JVM:
 * it records nothing and reports no video file.
 */
public final class WeMediaManager {
    private static final WeMediaManager INSTANCE = new WeMediaManager();
    private boolean recording;

    public static WeMediaManager getInstance() { return INSTANCE; }

    public void init(Context context) {}

    /** No encoder is available here, so the codec is never created. */
    public boolean createMediaCodec(Context context, int retryCount, int previewHeight, int previewWidth) { return false; }

    public void start() { recording = true; }

    public void stop(boolean keep) { recording = false; }

    public void destroy() { recording = false; }

    public void onPreviewFrame(byte[] data, int width, int height) {}

    public String getH264Path() { return null; }
}
