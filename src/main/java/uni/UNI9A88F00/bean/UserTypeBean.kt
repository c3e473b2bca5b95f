/*
 * Non-serializable value: name may be null, but role and roleName cannot.
 */
package uni.UNI9A88F00.bean

data class UserTypeBean(
    val name: String?,
    val role: String,
    val roleName: String
)
