/*
 * Immutable holder for a drug unit's nullable name string.
 */
package uni.UNI9A88F00.bean

data class DrugUnit(val name: String?)
