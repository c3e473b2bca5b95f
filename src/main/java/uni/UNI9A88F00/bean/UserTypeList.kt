/*
 * Pairs a nullable token with a nullable list of UserTypeBean entries.
 */
package uni.UNI9A88F00.bean

data class UserTypeList(
    val token: String?,
    val userList: List<UserTypeBean>?
)
