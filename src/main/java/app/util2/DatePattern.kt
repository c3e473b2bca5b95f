/*
 * Lists date formats from year only to full seconds, each flagging which of six fields it uses.
 */
package app.util2

/**
 * code equals the count of false flags, so Y is 5 and YMDHMS is 0.
 */
enum class DatePattern(private val code: Int, val booleans: BooleanArray, private val pattern: String?) {
    Y(5, booleanArrayOf(true, false, false, false, false, false), "yyyy"), YM(
        4,
        booleanArrayOf(true, true, false, false, false, false),
        "yyyy-MM"
    ),
    YMD(3, booleanArrayOf(true, true, true, false, false, false), "yyyy-MM-dd"), YMDH(
        2,
        booleanArrayOf(true, true, true, true, false, false),
        "yyyy-MM-dd HH"
    ),
    YMDHM(1, booleanArrayOf(true, true, true, true, true, false), "yyyy-MM-dd HH:mm"),

    YMDHMS(0, booleanArrayOf(true, true, true, true, true, true), "yyyy-MM-dd HH:mm:ss")

}
