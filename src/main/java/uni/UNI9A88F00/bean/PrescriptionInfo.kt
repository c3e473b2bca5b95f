/*
 * Carries one prescription as a data class: patient, doctor, pharmacist, audit, payment and timing
 * fields, plus nullable lists of drugs, diagnosis records and pictures. The class and its nested
 * Record and Pic implement Serializable, so the whole object can go through Java serialization;
 * writing it also needs every element of drugsEntityList to be serializable.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * Only rpId is a non-null String, so missing values elsewhere arrive as null, and only the three
 * payment fields are var, so they alone can be changed after construction. The constructor fields
 * drive the generated equals, hashCode and copy.
 */
data class PrescriptionInfo(
    val orderSource: Int,
    val h5Url: String?,
    val isCompleted: Boolean,
    val sproomid: String?,
    val isForeign: Int,
    val updateDate: String?,
    val rpId: String,
    val rpType: String?,
    val recordPic: String?,
    val name: String?,
    val sexCode: String?,
    val birthday: String?,
    val ageNum: String?,
    val cardType: String?,
    val cardNo: String?,
    val telphone: String?,
    val dCard: String?,
    val address: String?,
    val vipFunction: Int,
    val rtcAppId: Int?,
    val doctorCode: String?,
    val doctoruserSig: String?,
    val doctorName: String?,
    val doctorAutograph: String?,
    val pharmacistId: String?,
    val pharmacistName: String?,
    val pharmacistAutograph: String?,
    val dispensingPharmacistId: String?,
    val dispensingPharmacistName: String?,
    val dispensingPharmacistAutograph: String?,
    val deploymentPharmacistCode: String?,
    val deploymentPharmacistName: String?,
    val deploymentPharmacistAutograph: String?,
    val deptCode: String?,
    val deptName: String?,
    val totalPrice: String?,
    val groupNo: String?,
    val sotreuserSig: String?,
    val groupName: String?,
    val origCode: String?,
    val origName: String?,
    val deletedFlag: String?,
    val record_pic: String?,
    val prescriptionTaking: String?,
    val prescriptionRequirements: String?,
    val prescriptionNum: String?,
    val drugsEntityList: List<Drugs>?,
    val recordEntityList: List<Record>?,
    val picEntityList: List<Pic>?,
    var paymentType: String?,
    var paymentTypeName: String?,
    var paymentAmount: String?,
    val auditReason: String?,
    val weight: String?,
    val idCard: String?,
    val lactationFlag: String?,
    val liverUnusual: String?,
    val renalUnusual: String?,
    val allergyFlag: String?,
    val allergyDrug: String?,
    val auditResults: String?,
    val aiRemind: String?,
    val prescriptionObject: String?,
    val identification: String?,
    val deliveryTime: String?,
    val completionTime: String?,
    val endingTime: String?,
    val startingTime: String?,
    val foreignUrl: String?
) :  Serializable {
    /** 声网（音视频）appId 和订单号（取声网配置用），候诊室读取 */
    var swAppId: String? = null
    // These two sit in the class body rather than the constructor, so equals, hashCode, toString
    // and copy ignore them, and a copy starts them at null again; they are still serialized with
    // the object.
    var orderId: String? = null

    /** 诊断记录 */
    data class Record(
        val rpId: String?,
        val icdName: String?,
        val icdName2: String?,
        val icdName3: String?,
        val icdName4: String?,
        val icdName5: String?,
        val mainSuit: String?,
        val nowIllness: String?,
        val historyIllness: String?
    ) : Serializable

    /** 诊断图片 */
    data class Pic(
        val picUrl: String?
    ) : Serializable
}
