/*
 * Adapts a response carrying a plain category list into a page-list response, keeping the code and
 * message.
 */
package app.ui.history.prescription

import androidx.arch.core.util.Function
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.HealthCategory

internal class CategoryListMapper(private val pageList: CommonPageList<HealthCategory>) : Function<ApiResponse<List<HealthCategory>>, ApiResponse<CommonPageList<HealthCategory>>> {
    override fun apply(input: ApiResponse<List<HealthCategory>>): ApiResponse<CommonPageList<HealthCategory>> {
        val arrayList: ArrayList<HealthCategory> = ArrayList()
        val data = input.data
        if (data != null) {
            for(healthCategory in data) {
                arrayList.add(healthCategory)
            }
        }
        // Overwrites the list inside the page-list object given at construction, and that same
        // object is returned; null data gives an empty list.
        pageList.list = ArrayList(arrayList)
        return ApiResponse(input.code, input.msg, pageList)
    }
}
