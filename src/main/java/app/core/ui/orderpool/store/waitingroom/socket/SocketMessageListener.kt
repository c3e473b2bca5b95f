package app.core.ui.orderpool.store.waitingroom.socket

/**
 * What a screen registers with SocketDispatcher.addListener to hear its own socket: each message of
 * the socket with its packageCode and the whole JSON text, on the main thread.
 */
abstract class SocketMessageListener {
    abstract fun onMessage(code: Int, data: String?)
}
