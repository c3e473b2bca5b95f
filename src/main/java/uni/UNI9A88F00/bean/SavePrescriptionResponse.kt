/*
 * Serializable generic response wrapper where isSuccessful is true only when code equals 200.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class SavePrescriptionResponse<T>(var code: Int, var msg: String?, val data: T, val consultStatus: Int?): Serializable {
    fun isSuccessful(): Boolean {
        return code == 200
    }
}
