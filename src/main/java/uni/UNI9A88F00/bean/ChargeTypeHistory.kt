/*
 * Records one purchase: optional time, type code, and plan name with price.
 */
package uni.UNI9A88F00.bean

data class ChargeTypeHistory(
    val dPurchaseTime: String?,
    val type: Int,
    val info: Info
) {
    data class Info(
        val fPrice: String,
        val cSuitName: String
    )
}
