package com.tencent.youtufacelive.listeners;

/** Stand-in for the liveness engine's colour-mask tick callback. */
public interface TickCallback {
    void onTick(int index, int maskInTick, int algRet);
}
