/*
 * Declares two Retrofit POST calls that take a map body and return HealthCategory lists through
 * LiveData, one on the news path and one on the news-type path.
 */
package app.network.service

import retrofit2.http.Body
import retrofit2.http.POST

import androidx.lifecycle.LiveData

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.HealthCategory

@JvmSuppressWildcards
interface HealthNewsApi {
    //查询健康资讯分类
    @POST("cfsh/news-v2/queryAll")
    fun queryHealthCategories(@Body body: Map<String, Any?>): LiveData<ApiResponse<List<HealthCategory>>>

    //查询健康科普分类
    @POST("cfsh/news/type-v2/queryAll")
    fun queryHealthNewsTypes(@Body body: Map<String, Any?>): LiveData<ApiResponse<List<HealthCategory>>>
}
