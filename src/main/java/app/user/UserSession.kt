/*
 * Keeps the current user, loaded from preferences, and derives the user's role from its operation
 * string.
 */
package app.user

import app.util2.Role
import uni.UNI9A88F00.bean.UserInfo
import util.storage.PreferencesStore
import java.util.Locale

object UserSession {

    var userInfo: UserInfo? = PreferencesStore.getObject(UserInfo::class.java)
        /**
         * While the field is null, each read retries loading from preferences, so a user saved
         * later is picked up.
         */
        @JvmName("currentUserInfo") get() {
            if (null == field) {
                field = PreferencesStore.getObject(UserInfo::class.java)
            }
            return field
        }

    /** 当前用户（同 userInfo） */
    fun getUserInfo(): UserInfo? = userInfo

    val user: UserInfo?
        get() = userInfo

    /** 当前角色（同 getRole()） */
    val role: Role
        @JvmName("currentRole") get() = getRole()

    fun getUserRole(): Role = getRole()

    fun getRole(): Role {
        val operation = userInfo?.operation ?: ""
        // Matching ignores case, so "Doctor" gives DOCTOR; no user or any other value gives
        // PHARMACIST.
        return when {
            operation.lowercase(Locale.getDefault()) == Role.STORE.type.lowercase(Locale.getDefault()) -> Role.STORE
            operation.lowercase(Locale.getDefault()) == Role.DOCTOR.type.lowercase(Locale.getDefault()) -> Role.DOCTOR
            else -> Role.PHARMACIST
        }
    }

}
