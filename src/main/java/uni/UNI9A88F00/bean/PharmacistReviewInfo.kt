/*
 * Immutable pair of nullable strings, recordPic and updateDate, both stored as raw text.
 */
package uni.UNI9A88F00.bean

data class PharmacistReviewInfo(val recordPic: String?, val updateDate: String?)
