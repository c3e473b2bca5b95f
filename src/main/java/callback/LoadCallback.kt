/*
 * Callbacks for a page load's result code and URL, or a failure, run on the main thread.
 */
package callback

import androidx.annotation.MainThread

interface LoadCallback {
    @MainThread
    fun onPageLoaded(code: Int, url: String)

    @MainThread
    fun onFailure(t: Throwable)
}
