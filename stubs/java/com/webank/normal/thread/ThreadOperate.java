package com.webank.normal.thread;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the face SDK vendor's thread helper: runs a task on the main thread. */
public final class ThreadOperate {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadOperate() {}

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
