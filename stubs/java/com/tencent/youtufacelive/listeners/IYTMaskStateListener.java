package com.tencent.youtufacelive.listeners;

/** Stand-in for the liveness engine's mask state callback: 0 start, 1 delay, 2 end. */
public interface IYTMaskStateListener {
    void onStateChanged(int state);
}
