/*
 * Generic paged result: string page counts plus a nullable, reassignable item list.
 */
package uni.UNI9A88F00.bean

data class CommonPageList<T>(
    val currPage: String? = null,
    val pageSize: String? = null,
    val totalCount: String? = null,
    val totalPage: String? = null,
    var list: ArrayList<T>? = null
)
