/*
 * Holds a user's registration data and checks it in two steps. isUserInfoEmpty covers the name, ID
 * number and both ID images, and isCertificateEmpty covers the certificates, signature and head
 * image. Each check stops at the first null or empty field, shows a toast naming it and returns
 * true.
 */
package uni.UNI9A88F00.bean

import app.net.ui.showToastDefault
import java.io.Serializable

data class RegisterInfoBody(
    var token: String? = null,
    var trueName: String? = null,
    var identificationNumber: String? = null,
    var sex: Int = 1,
    var role: Int = 1,
    var identificationFrontImg: String? = null,
    var identificationVersoImg: String? = null,
    var pharmacistCertificateImg: String? = null,
    var pharmacistPractitionerCertificateImg: String? = null,
    var signImg: String? = null,
    var headImg: String? = null
) : Serializable {
    /**
     * Because role defaults to 1, a new instance needs both certificate images, so the first toast
     * shown is for the qualification certificate.
     */
    fun isCertificateEmpty(): Boolean {
        // 角色2、3无需上传药师资格证和执业证
        if (role != 2 && role != 3) {
            if (pharmacistCertificateImg.isNullOrEmpty()) {
                showToastDefault("请上传药师资格证")
                return true
            }

            if (pharmacistPractitionerCertificateImg.isNullOrEmpty()) {
                showToastDefault("请上传药师执业证")
                return true
            }
        }

        if (signImg.isNullOrEmpty()) {
            showToastDefault("请上传签名")
            return true
        }

        if (headImg.isNullOrEmpty()) {
            showToastDefault("请上传头像")
            return true
        }

        return false
    }

    /**
     * Returns false only when all four fields are non-empty, and the order of the checks decides
     * which toast appears first.
     */
    fun isUserInfoEmpty(): Boolean {
        if (trueName.isNullOrEmpty()) {
            showToastDefault("请输入姓名")
            return true
        }

        if (identificationNumber.isNullOrEmpty()) {
            showToastDefault("请输入身份证号")
            return true
        }

        if (identificationFrontImg.isNullOrEmpty()) {
            showToastDefault("请上传身份证人像面")
            return true
        }

        if (identificationVersoImg.isNullOrEmpty()) {
            showToastDefault("请上传身份证国徽面")
            return true
        }
        return false
    }
}
