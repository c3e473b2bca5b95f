/*
 * Shares one main-looper Handler and one single-thread executor across the package. Tasks on the
 * executor run one at a time in submission order, and CallableTask delivers results to a Callback
 * through mainHandler.
 */
package face.worker;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 主线程Handler与后台单线程池
 */
public class AsyncHelper {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 执行回调
     */
    public interface Callback<T> {
        /**
         * 回调具体任务
         * @param result T
         */
        void onResult(T result);
    }
}
