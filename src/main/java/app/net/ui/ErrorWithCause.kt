/*
 * A Throwable holding a message and an optional cause, null by default.
 */
package app.net.ui

class ErrorWithCause(errorMessage: String, cause: Throwable? = null):
    Throwable(errorMessage, cause) {
}
