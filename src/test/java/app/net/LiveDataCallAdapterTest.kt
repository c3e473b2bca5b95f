package app.net

import android.os.Looper
import androidx.lifecycle.LiveData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import app.network.service.CommonApi

/** What a screen observes from an API call made through the app's call adapter and Gson converter. */
@RunWith(RobolectricTestRunner::class)
class LiveDataCallAdapterTest {

    private fun api(url: String): CommonApi = Retrofit.Builder().baseUrl(url)
        .addConverterFactory(GsonConverterFactory())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build().create(CommonApi::class.java)

    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        observeForever { value = it }
        repeat(100) {
            if (value == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return value
    }

    @Test
    fun unreachableServerGivesAnErrorResponse() {
        val server = MockWebServer().apply { start() }
        val url = server.url("/").toString()
        server.shutdown()
        val response = api(url).getVersionUpdate(hashMapOf("type" to 1101)).await()
        assertEquals(false, response?.isSuccessful)
        assertEquals("网络连接失败，请检查网络", response?.msg)
    }

    @Test
    fun applicationErrorCodeReachesTheScreen() {
        val server = MockWebServer().apply { start() }
        server.enqueue(MockResponse().setBody("""{"code":402,"msg":"请升级到最新版本后再尝试","data":null}"""))
        val response = api(server.url("/").toString()).getVersionUpdate(hashMapOf("type" to 1101)).await()
        assertEquals(402, response?.code)
        assertEquals("请升级到最新版本后再尝试", response?.msg)
        server.shutdown()
    }
}
