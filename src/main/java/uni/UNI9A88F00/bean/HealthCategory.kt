/*
 * Serializable tree node whose nullable children list nests more categories; id, typeId and
 * parentId are non-null Ints.
 */
package uni.UNI9A88F00.bean

import java.io.Serializable

data class HealthCategory(
    val createName: String?,
    val createTime: String?,
    val content: String?,
    val headImg: String?,
    val title: String?,
    val introduction: String?,
    val id: Int,
    val typeId: Int,
    val name: String,
    val parentId: Int,
    val updateName: String?,
    val updateTime: String?,
    val children: List<HealthCategory>?,
) : Serializable {


    companion object {
        /**
         * Fixed serialization id; changing it stops earlier serialized instances from being read
         * back.
         */
        private const val serialVersionUID: Long = -16624
    }
}
