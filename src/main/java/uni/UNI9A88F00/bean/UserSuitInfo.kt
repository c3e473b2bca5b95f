/*
 * Immutable, Serializable value holding nine nullable Strings and one non-null Int, type.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

/**
 * Equality and hashCode compare all ten constructor fields.
 */
data class UserSuitInfo(
    val cSuitName: String?,
    val dStartDate: String?,
    val dEndDate: String?,
    val iId: String?,
    val iIsEffect: String?,
    val iMonthTotalCount: String?,
    val iSuitCount: String?,
    val iRemainCount: String?,
    val iRemainDays: String?,
    val type: Int,
) : Serializable
