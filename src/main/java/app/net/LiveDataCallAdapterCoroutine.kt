/*
 * Runs a Retrofit call off the main thread and emits exactly one ApiResponse into a LiveData
 * builder scope. A thrown failure becomes an error through apiErrorMessage. Otherwise
 * toApiResponse checks the response in order: the error body's "msg", then non-2xx status, then a
 * missing body, then the body's own success flag.
 */
package app.net

import androidx.lifecycle.LiveDataScope
import app.util.apiErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import uni.UNI9A88F00.bean.ApiResponse

suspend fun LiveDataScope<ApiResponse<Any?>>.emitCallResult(call: Call<ApiResponse<Any?>>) {

    runCatching {
        // execute() blocks, so it runs on Dispatchers.IO. emit then runs back in the scope's
        // context.
        withContext(Dispatchers.IO) {
            call.execute()
        }
    }
        .onSuccess {
            emit(it.toApiResponse())
        }
        .onFailure {
            emit(ApiResponse.error(apiErrorMessage(it)))
        }
}


fun Response<ApiResponse<Any?>>.toApiResponse(): ApiResponse<Any?> {
    this.errorBody()?.let {
        return try {
            // For example, a 400 response whose body is {"msg":"bad token"} gives error("bad
            // token", code = 400).
            val msg = JSONObject(it.string() ?: "").getString("msg")
            // 返回失败
            ApiResponse.error(msg, code = raw().code())
        } catch (th: Throwable) {
            // If the error body is not JSON or has no "msg", this uses the HTTP reason phrase, or
            // the status code as text.
            var message = raw().message() ?: raw().code().toString()
            if (message == "Bad Gateway") {
                message = "请求异常，请稍候再试"
            }
            ApiResponse.error(message, code = raw().code())
        }
    }

    if (!this.isSuccessful) {
        return ApiResponse.error(raw().message(), code = raw().code())
    }


    // A 2xx response with no body, such as a 204, is still reported as an error.
    val body = body() ?: return ApiResponse.error(raw().message(), code = raw().code())
    // An HTTP 200 can still be an error here, carrying the body's msg, data and code.
    return if (!body.isSuccessful) {
        ApiResponse.error(body.msg, body.data, body.code)
    } else {

        ApiResponse.success(body.msg, body.data, body.code)
    }
}
