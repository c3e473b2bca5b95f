/*
 * Holds one medicine usage as a single, non-null name string.
 */
package uni.UNI9A88F00.bean

data class MedicineUsage (
        val usageName : String
)
