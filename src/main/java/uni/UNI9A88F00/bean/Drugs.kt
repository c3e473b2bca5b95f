/*
 * Holds one drug entry as an immutable record in which every value, including amounts, prices and
 * counts, is kept as text rather than parsed numbers.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * Only rpId is non-null; every other field accepts null, and Serializable lets whole instances
 * pass through Java object serialization.
 */
data class Drugs(
    val instructions: String?,
    val rpId: String,
    val rpSn: String?,
    val drugname: String?,
    val commDrugname: String?,
    val drugSpecification: String?,
    val drugUnit: String?,
    val drugUnitcn: String?,
    val dosageCode: String?,
    val dosageName: String?,
    val appNumber: String?,
    val manuCode: String?,
    val manuName: String?,
    val saleAmount: String?,
    val salePrice: String?,
    val saleTotal: String?,
    val saleUnit: String?,
    val saleUnitcn: String?,
    val dosaNum: String?,
    val dosaUnit: String?,
    val dosaUnitcn: String?,
    val usageCode: String?,
    val usageName: String?,
    val freqCode: String?,
    val freqTimes: String?,
    val freqUnit: String?,
    val freqName: String?,
    val usageDays: String?,
    val auditResults: String?
) : Serializable
