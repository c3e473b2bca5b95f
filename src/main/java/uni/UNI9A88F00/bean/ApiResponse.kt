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
     * Both factories pass a nullable data, so the result is ApiResponse<T?> and callers must
     * handle null data.
     */
    companion object {
        /**
         * 创建成功响应
         */
        fun <T> success(msg: String? = null, data: T? = null, code: Int = 200) = ApiResponse(
            code, msg, data
        )
        /**
         * 创建失败响应
         */
        fun <T> error(msg: String?, data: T? = null, code: Int = 0) = ApiResponse(
            code, msg, data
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
