/*
 * Holds one suit's name, date range, usage counts and flags; only type can be reassigned after
 * construction.
 */
package uni.UNI9A88F00.bean

data class SuitInfo(
    val cSuitName: String?,
    val dEndDate: String?,
    val dStartDate: String,
    val iId: Int,
    val iIsEffect: Int,
    val iMonthTotalCount: Int,
    val iRemainCount: Int,
    val iRemainDays: Int,
    val iSuitCount: Int,
    val iUsedCount: Int,
    var type:Int,
)
