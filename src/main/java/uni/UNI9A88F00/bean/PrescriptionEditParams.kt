/*
 * Holds the parameters for editing a prescription: payment, patient details, prescription type and
 * grouping, plus lists of drugs, diagnosis records and diagnosis pictures built from the nested
 * classes. As data classes, all four types get equals, hashCode, toString and copy from their
 * constructor properties.
 */
package uni.UNI9A88F00.bean

/**
 * Parameters without a default, even nullable ones such as paymentAmount or lactationFlag, must be
 * passed at construction; foreignUrl is the only read-only property.
 */
data class PrescriptionEditParams(
    var paymentType: Int,
    var paymentAmount: String?,
    var name: String,
    var sexCode: String,//性别
    var ageNum: String,//年龄
    var telphone: String,//手机号
    var rpType: String,//处方类型
    var groupNo: String?,//编号
    var groupName: String?,//名称
    var weight: String? = null,//体重
    var idCard: String? = null,//身份证
    var prescriptionTaking: String? = null,
    var prescriptionRequirements: String? = null,//处方要求
    var prescriptionNum: String?,//共多少副
    var terminal: String,/** 来源 */
    var sproomid: String,/** 诊室id */
    var vipFunction: String? = null,
    var lactationFlag: String?,//是否处于哺乳期
    var drugsEntityList: List<Drugs>? = null,
    var recordEntityList: List<Record>? = null,
    var picEntityList: List<Pic>? = null,/** 处方诊断图片url */
    val foreignUrl:String? = null
) {
    /**
     * Only the dosage, route, days and frequency fields default to null; the rest must be given,
     * though any may be null.
     */
    data class Drugs(
        //药品ID
        var drugid: String?,
        //通用名
        var drugname: String?,
        //商品名
        var commDrugname: String?,
        //规格
        var drugSpecification: String?,
        //单次服用剂量值
        var dosaNum: String? = null,
        //单次服用剂量单位
        var dosaUnit: String? = null,
        //给药途径
        var usageName: String? = null,
        //给药途径天数
        var usageDays: String? = null,
        //使用频率
        var freqTimes: String? = null,
        //频率单位
        var freqUnit: String? = null,
        //数量
        var saleAmount: String?,
        var saleUnit: String?
    )

    /**
     * icdName, liver, renal, allergy flag and main complaint are non-null; icdName2 to icdName5
     * must still be passed explicitly, null allowed.
     */
    data class Record(
        //诊断
        var icdName: String,
        //诊断
        var icdName2: String?,
        //诊断
        var icdName3: String?,
        //诊断
        var icdName4: String?,
        //诊断
        var icdName5: String?,
        //肝功
        var liverUnusual: String,
        //肾功
        var renalUnusual: String,
        //是否过敏
        var allergyFlag: String,
        //过敏药品
        var allergyDrug: String? = null,
        //主诉
        var mainSuit: String,
        //病史
        var historyIllness: String?
    )

    /**
     * Wraps one non-null picture URL per entry of picEntityList.
     */
    data class Pic(
        /** 诊断图片url */
        var picUrl: String
    )
}
