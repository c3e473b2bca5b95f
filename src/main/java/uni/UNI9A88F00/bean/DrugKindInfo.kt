/*
 * Holds one drug entry as a plain value object; every field is a constructor parameter with a
 * default, so an instance can be built empty and filled in later, and Serializable lets it pass
 * through Java serialization.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy cover all constructor fields, including the var ones, so editing a
 * dosage or sale field changes the hash; values put in the Any? fields must themselves be
 * Serializable for serialization to succeed.
 */
data class DrugKindInfo(

    var drugname: String? = null,
    var commDrugname: String? = null,
    var drugSpec: String? = null,
    var usageName: String? = null,
    var dosaNum: String? = null,
    var dosaUnit: String? = null,
    var usageDays: String? = null,
    var freqTimes: String? = null,
    var freqUnit: String? = null,

    val appNumber: String? = null,
    val concentration: String? = null,
    var createBy: String? = null,//录入人
    val createTime: String? = null,
    val dCode: String? = null,
    val dosageCode: String? = null,
    val dosageName: String? = null,
    val drugKind: Int = 1,
    val drugMark: String? = null,
    var drugPrice: Any? = null,
    val drugUniversalId: String? = null,
    val drugid: String? = null,
    val freqCode: String? = null,
    var isExists: Any? = null,
    val manuCode: String? = null,
    val manuName: String? = null,
    val miniUnit: String? = null,
    val packSize: String? = null,
    val packUnit: String? = null,
    val pyCode: String? = null,
    val specMark: String? = null,
    var statusFlag: Any? = null,
    var updateBy: Any? = null,
    var updateTime: Any? = null,
    val usageCode: String? = null,
    val vol: String? = null,
    val volUnit: String? = null,
    val weight: String? = null,
    val weightUnit: String? = null,
    var saleAmount: String? = null,
    var saleUnit: String? = null,
) : Serializable
