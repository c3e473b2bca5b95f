/*
 * Mutable pairing of an Int code with a nullable desc; data-class equality compares both.
 */
package uni.UNI9A88F00.bean

data class PaymentType(var code: Int,var desc: String?)
