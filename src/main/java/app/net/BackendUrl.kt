package app.net

/**
 * The one setting that points the app at a backend: the system property `app.backend`
 * (for example `http://127.0.0.1:8080`). When it is set, the scheme and host of each URL the code
 * gives are replaced by it (`ws` for the WebSocket URLs); unset, the code's URL stands.
 */
object BackendUrl {
    fun of(url: String): String {
        val backend = System.getProperty("app.backend")?.trimEnd('/') ?: return url
        val path = url.substringAfter("://").substringAfter('/', "")
        val base = if (url.startsWith("ws")) backend.replaceFirst("http", "ws") else backend
        return "$base/$path"
    }
}
