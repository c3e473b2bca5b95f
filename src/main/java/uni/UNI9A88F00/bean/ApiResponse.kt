package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * 接口响应类
 */
data class ApiResponse<T>(
    var code: Int,
    var msg: String?,
    val data: T
) : Serializable {
    /**
     * data may be left out (null) though T is not nullable, as in a reply Gson reads without data;
     * callers check data before use.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * 创建成功响应
         */
        fun <T> success(msg: String? = null, data: T? = null, code: Int = 200): ApiResponse<T> = ApiResponse(
            code, msg, data as T
        )
        /**
         * 创建失败响应
         */
        fun <T> error(msg: String?, data: T? = null, code: Int = 0): ApiResponse<T> = ApiResponse(
            code, msg, data as T
        )
    }
    /**
     * 是否成功
     */
    val isSuccessful: Boolean
        // Only exactly 200 counts as success, so error() with its default code 0 is never
        // successful.
        get() = code == 200
}
