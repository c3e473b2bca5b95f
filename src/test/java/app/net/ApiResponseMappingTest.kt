package app.net

import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import uni.UNI9A88F00.bean.ApiResponse

/** How a finished call becomes the ApiResponse the screens read (LiveDataCallAdapterCoroutine). */
@RunWith(RobolectricTestRunner::class)
class ApiResponseMappingTest {

    private fun errorResponse(code: Int, message: String, body: String): Response<ApiResponse<Any?>> =
        Response.error(
            ResponseBody.create(MediaType.get("application/json"), body),
            okhttp3.Response.Builder().code(code).message(message).protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://127.0.0.1/").build()).build()
        )

    @Test
    fun errorBodyMessageIsShownWithTheHttpCode() {
        val result = errorResponse(500, "Server Error", """{"msg":"处方不存在"}""").toApiResponse()
        assertFalse(result.isSuccessful)
        assertEquals("处方不存在", result.msg)
        assertEquals(500, result.code)
    }

    @Test
    fun badGatewayWithoutJsonBecomesARetryHint() {
        val result = errorResponse(502, "Bad Gateway", "<html>bad gateway</html>").toApiResponse()
        assertEquals("请求异常，请稍候再试", result.msg)
        assertEquals(502, result.code)
    }

    @Test
    fun applicationFailureInA200KeepsItsCodeAndData() {
        val body = ApiResponse<Any?>(505, "登录失效", "x")
        val result = Response.success(body).toApiResponse()
        assertFalse(result.isSuccessful)
        assertEquals(505, result.code)
        assertEquals("登录失效", result.msg)
        assertEquals("x", result.data)
    }
}
