/*
 * Names user roles, each with a string that UserSession matches ignoring case.
 */
package app.util2

enum class Role(val type: String) {

    //门店
    STORE("store"),

    //医生
    DOCTOR("doctor"),

    //药剂师
    PHARMACIST("pharmacist");

    companion object
}
