/*
 * Adds every entry of the shared headers map to each outgoing request, then adds the current
 * user's token as authorization when a user is stored.
 */
package app.net

import app.user.UserSession
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    val headers = hashMapOf<String, String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val build = request.newBuilder()
        headers.forEach {
            build.addHeader(it.key, it.value)
        }
        UserSession.userInfo?.let {
            build.addHeader("authorization", it.token)
        }
        return chain.proceed(build.build())
    }
}
