/*
 * Mutable filter and paging parameters for a patient query, with every field held as text,
 * including page and limit.
 */
package uni.UNI9A88F00.bean

/**
 * Defaults split: name, startTime, endTime and deletedFlag start null, while every other field
 * starts as an empty string.
 */
data class PatientRequestParams(
    var page: String = "",
    var limit: String = "",
    var name: String? = null,
    var chainLogo: String = "",
    var startTime: String? = null,
    var endTime: String? = null,
    var deletedFlag: String? = null,
    var doctor_code: String = "",
    var doctor_name: String = "",
    var groupNo: String = "",
    var groupName: String = "",
    var pharmacistId: String = "",
    var pharmacistName: String = "",
    var pharmacistUid: String = ""
)
