/*
 * Immutable, Serializable value of five nullable Strings; any of them may be absent.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class UserTokenEntity(
    val expireTime: String?,
    val operation: String?,
    val token: String?,
    val updateTime: String?,
    val userId: String?
) : Serializable
