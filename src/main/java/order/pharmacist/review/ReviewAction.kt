/*
 * Two review actions, each carrying a text, an integer type and a description.
 */
package order.pharmacist.review

enum class ReviewAction(val text: String, private val type: Int, private val desc: String) {
    START("start", 3, "药师开始审方"),
    PAUSE("pause", -1, "暂停审方");
}
