package app.user

import app.util2.Role
import uni.UNI9A88F00.bean.UserInfo
import util.storage.PreferencesStore
import java.util.Locale

object UserSession {

    var userInfo: UserInfo? = PreferencesStore.getObject(UserInfo::class.java)
        get() {
            // While no user is stored, every read retries the preferences lookup.
            if (null == field) {
                field = PreferencesStore.getObject(UserInfo::class.java)
            }
            return field
        }

    fun getRole(): Role {
        val operation = userInfo?.operation ?: ""
        return when {
            // Matching ignores case, and an empty or unknown operation falls back to PHARMACIST.
            operation.lowercase(Locale.getDefault()) == Role.STORE.type.lowercase(Locale.getDefault()) -> Role.STORE
            operation.lowercase(Locale.getDefault()) == Role.DOCTOR.type.lowercase(Locale.getDefault()) -> Role.DOCTOR
            else -> Role.PHARMACIST
        }
    }

}
