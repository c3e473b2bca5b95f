/*
 * Holds the nullable integer flag isOneDrug for drug store configuration.
 */
package uni.UNI9A88F00.bean

data class DrugStoreConfigDto(val isOneDrug: Int?)
