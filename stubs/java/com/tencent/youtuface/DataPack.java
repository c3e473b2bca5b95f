package com.tencent.youtuface;

/** Stand-in for the liveness engine's packed detection data: the number of frames it was built from. */
public class DataPack {
    public final int frameCount;

    public DataPack(int frameCount) {
        this.frameCount = frameCount;
    }
}
