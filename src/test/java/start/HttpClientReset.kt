package start

import app.net.RetrofitClient

/**
 * Test classes share one Robolectric sandbox, so the app's HTTP client, built once, keeps the backend URL of
 * the first test that used it. A test that starts its own backend stand-in builds the client again for it.
 */
fun resetHttpClient() {
    val lazy = RetrofitClient.lazyInstance
    if (!lazy.isInitialized()) return
    val fresh = RetrofitClient::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, fresh)
}
