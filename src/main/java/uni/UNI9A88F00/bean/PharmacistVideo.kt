/*
 * Serializable immutable record with nullable id, name and headImg, plus non-null Int onlineStatus
 * and role.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class PharmacistVideo(val id: String?,val name:String?,val headImg:String?,val onlineStatus: Int,val role:Int) : Serializable
