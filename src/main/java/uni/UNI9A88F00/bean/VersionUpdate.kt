/*
 * Serializable value; forceUpdate is its only var, so it can change after construction.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class VersionUpdate(
    val downloadUrl: String?,
    val versionInfo: String?,
    val versionName: String?,
    val versionCode: Int?,
    var forceUpdate: Boolean?,
) : Serializable
