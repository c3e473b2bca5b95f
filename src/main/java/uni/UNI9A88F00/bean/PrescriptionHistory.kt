/*
 * Holds one prescription history record as a Kotlin data class, with nested data classes for its
 * drug lines, diagnosis records and picture links. The three nested lists are nullable properties
 * of the outer object, so a consumer must null-check each one before iterating it. Every class
 * here implements java.io.Serializable, so the whole object graph can be written with Java
 * serialization; this works only because each nested type is Serializable as well. There are no
 * methods beyond the generated data-class ones, so no call order has to be kept.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * The generated equals, hashCode and copy cover every constructor property, including the three
 * lists, so two records are equal only when all fields and list contents match. Properties
 * declared var can be reassigned after construction, while val ones are fixed. Amounts such as
 * totalPrice are Strings, so any arithmetic on them needs parsing first.
 */
data class PrescriptionHistory(
    var address: String?,
    val ageNum: String?,
    var auditPersonName: String?,
    var auditReason: String?,
    var backIdcardImg: String?,
    var birthday: String?,
    var cancelDate: String?,
    var cardNo: String?,
    var cardType: String?,
    var deliveryTime: String?,
    val deletedFlag: String,
    val deploymentPharmacistId: String,
    val deploymentPharmacistName: String,
    var deptCode: String?,
    var deptName: String?,
    val dispensingPharmacistId: String,
    val dispensingPharmacistName: String,
    var doctorAutograph: String?,
    var doctorAutographUrl: String?,
    var doctorCode: String?,
    var doctorDocumentImg1: String?,
    var doctorDocumentImg2: String?,
    val doctorName: String?,
    var doctorTelephone: String?,
    var doctoruserSig: String?,
    var drugid: String?,
    val drugsEntityList: List<DrugsEntityListBean>?,
    var frontIdcardImg: String?,
    val groupName: String,
    var groupNo: String?,
    val happenDate: String,
    var inputUid: String?,
    val isRead: Int,
    var lactationFlag: String?,
    val name: String?,
    var optionType: String?,
    var orderId: String?,
    var origCode: String?,
    var origName: String?,
    val patId: String,
    var pharmacistAutograph: String?,
    var pharmacistId: String?,
    var pharmacistName: String?,
    var pharmacistPhone: String?,
    val picEntityList: List<PicEntityList>?,
    var prescriptionNum: String?,
    var prescriptionRequirements: String?,
    var prescriptionTaking: String?,
    val recordEntityList: List<RecordEntityListBean>?,
    var recordPic: String?,
    var recordPicType: String?,
    val rpId: String,
    var rpType: String?,
    val sexCode: String?,
    var signRecodePic: String?,
    var sotreuserSig: String?,
    val sproomid: String,
    val telphone: String?,
    var terminal: String?,
    var totalPrice: String?,
    val updateDate: String,
    var vipFunction: Int?,
    var weight: String?
) : Serializable {
    // This class must stay Serializable: serializing a parent whose drugsEntityList holds entries
    // would otherwise fail with NotSerializableException. rpSn is its only Int field, and
    // quantities and prices such as saleAmount are Strings.
    data class DrugsEntityListBean(
        var appNumber: String?,
        val commDrugname: String,
        val dosaNum: String,
        val dosaUnit: String,
        var dosaUnitcn: String?,
        var dosageCode: String?,
        var dosageName: String?,
        val drugSpecification: String,
        var drugUnit: String?,
        var drugUnitcn: String?,
        val drugid: String,
        val drugname: String,
        var freqCode: String?,
        var freqName: String?,
        var freqTimes: String?,
        var freqUnit: String?,
        var instructions: String?,
        var manuCode: String?,
        var manuName: String?,
        var packSize: String?,
        val rpId: String,
        val rpSn: Int,
        var saleAmount: String?,
        var salePrice: String?,
        var saleTotal: String?,
        var saleUnit: String?,
        var saleUnitcn: String?,
        var usageCode: String?,
        var usageDays: String?,
        val usageName: String
    ) : Serializable

    // icdCode, icdCode2 and icdName2 are non-null, while icdName is nullable. So the second
    // diagnosis name must always be present, but the first may be missing.
    data class RecordEntityListBean(
        val allergyDrug: String?,
        val allergyFlag: String?,
        val happenDate: String,
        val historyIllness: String?,
        val icdCode: String,
        val icdCode2: String,
        val icdName: String?,
        val icdName2: String,
        val liverUnusual: String,
        val mainSuit: String?,
        val nowIllness: String,
        val renalUnusual: String,
        val rpId: String
    ) : Serializable

    // picUrl is nullable, so an entry in picEntityList may carry no link even though the element
    // itself is non-null.
    data class PicEntityList(
        val picUrl: String?
    ) : Serializable
}
