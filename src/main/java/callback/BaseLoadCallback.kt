package callback

/**
 * Subclasses only need onPageLoaded; onFailure defaults to a no-op.
 */
abstract class BaseLoadCallback : LoadCallback {

    // Failures are ignored unless a subclass handles them
    override fun onFailure(throwable: Throwable) {
    }
}
