/*
 * Carries a user's token, profile fields and nested suit, token-entity and app data objects;
 * token, pin-free fields aside, only token and user_type are non-nullable.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * Non-null nested values must themselves be Serializable, or serializing this object throws
 * NotSerializableException.
 */
data class UserInfo(
    val token:String,
    val pin:String?,
    val chainLogo:String?,
    val department_name:String?,
    val doctorAutograph:String?,
    val doctor_job_title:String?,
    val documentImg:String?,
    val last_login_time:String?,
    val name:String?,
    val operation:String?,
    val pharmacistId:String?,
    val pharmacistName:String?,
    val pharmacist_autograph:String?,
    val reg_time:String?,
    val uid:String?,
    val user_img:String?,
    val user_type:Int,
    val username:String?,
    val vip_function:String?,
    val appdata:FaceInputData?,
    val suitInfo:UserSuitInfo?,
    val tokenEntity:UserTokenEntity?,
):Serializable
