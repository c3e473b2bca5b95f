/*
 * Runs a Callable on whatever thread calls run, then posts the outcome to the main-thread Handler
 * and hands it to the callback there.
 */
package face.worker;

import java.util.concurrent.Callable;

/**
 * 执行callable，并在主线程把结果交给回调
 */
public final class CallableTask implements Runnable {
    public final Callable callable;

    public final AsyncHelper.Callback callback;

    @Override
    public void run() {
        // If call throws, the exception is only printed and result stays null, so the callback
        // cannot tell a failure from a Callable that returned null.
        Object result = null;
        try {
            result = callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into a final local because the anonymous Runnable below can capture only
        // effectively final variables, and result is reassigned above.
        final Object finalResult = result;
        AsyncHelper.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null callback is allowed: the result is then dropped, though the post to the
                // main thread still happens. Exceptions from onResult are printed and swallowed so
                // they do not reach the main looper.
                if (callback != null) {
                    try {
                        callback.onResult(finalResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public CallableTask(Callable callable, AsyncHelper.Callback callback) {
        this.callable = callable;
        this.callback = callback;
    }
}
