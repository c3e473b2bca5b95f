/*
 * Serializable auth result: status defaults to -1, strings empty, user info null.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class AuthResult(
    val status: Int = -1,
    val token: String = "",
    val userType: String = "",
    val userTypeDesc: String = "",
    var authUserInfo: AuthUserInfo? = null,
) : Serializable
