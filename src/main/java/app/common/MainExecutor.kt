/*
 * A lazily created singleton whose executor posts each command to a main-Looper Handler, so
 * submitted work runs later on the UI thread.
 */
package app.common

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * 在主线程执行任务
 */
class MainExecutor private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    val executor = Executor { command -> handler.post(command) }

    companion object {
        private val mainExecutor by lazy { MainExecutor() }

        @JvmStatic
        fun getInstance() = mainExecutor
    }
}
