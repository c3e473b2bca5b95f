/*
 * Immutable, Serializable value of three nullable strings: icdName, icdName2 and mainSuit.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class OrderPatientRecords(val icdName: String?, val icdName2: String?, val mainSuit: String?) :
    Serializable
