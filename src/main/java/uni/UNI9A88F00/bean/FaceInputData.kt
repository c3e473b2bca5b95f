/*
 * Serializable holder of identity-verification request fields, all nullable, so readers must
 * handle any missing value.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class FaceInputData(
    val licence: String?,
    val orderNo: String?,
    val apiVersion: String?,
    val appId: String?,
    val sign: String?,
    val faceId: String?,
    val userId: String?,
    val nonce: String?,
) : Serializable
