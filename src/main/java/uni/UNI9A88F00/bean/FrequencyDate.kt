/*
 * Wraps one non-null frequency name; the data class supplies equality, hashing and copy.
 */
package uni.UNI9A88F00.bean

data class FrequencyDate(
    val frequencyName:String
)
