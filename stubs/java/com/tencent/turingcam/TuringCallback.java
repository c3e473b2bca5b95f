package com.tencent.turingcam;

/** Stand-in for the anti-fraud SDK's callback. */
public interface TuringCallback {
    void onPreviewAvailable();

    void onPreviewDestroyed();

    void onException(Throwable e);

    void onFinish(long retCode, byte[] data);
}
