package app.net

import app.user.UserSession
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI9A88F00.bean.UserInfo

/** Every request carries the logged-in user's token; none is sent before a user is kept. */
@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {
    private val server = MockWebServer().apply { start() }
    private val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()

    @After
    fun tearDown() {
        UserSession.userInfo = null
        server.shutdown()
    }

    private fun call() {
        server.enqueue(MockResponse().setBody("{}"))
        client.newCall(Request.Builder().url(server.url("/sys/login")).build()).execute().close()
    }

    @Test
    fun tokenOfTheKeptUserIsSentAsAuthorization() {
        UserSession.userInfo = null
        call()
        assertNull(server.takeRequest().getHeader("authorization"))

        UserSession.userInfo = UserInfo(
            "token-9", null, null, null, null, null, null, null, "李四", "store", null, null, null, null,
            "u9", null, 1, "lisi", null, null, null, null
        )
        call()
        assertEquals("token-9", server.takeRequest().getHeader("authorization"))
    }
}
