/*
 * Holds a user's identity details and six image records, each carrying a status, description and
 * URL.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class AuthUserInfo(
    var registerRejectionReason: String? = null,
    var trueName: String? = null,
    var identificationNumber: String? = null,
    var sex: Int = 1,
    var role: Int = 1,
    var imgIdentificationFront: ImageData,
    var imgIdentificationVerso: ImageData,
    var imgPharmacistCertificate: ImageData,
    var imgPharmacistPractitionerCertificate: ImageData,
    var imgSign: ImageData,
    var imgHead: ImageData

) : Serializable {
    /**
     * Must stay Serializable, or serializing the enclosing object fails on its image fields.
     */
    data class ImageData(val status: Int, val desc: String?, val url: String?) : Serializable
}
