/*
 * Declares one Retrofit coroutine call that fetches the chat log as a list of DoctorMessage.
 */
package app.network.service

import retrofit2.http.POST

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.DoctorMessage

@JvmSuppressWildcards
interface ChatApi {

    @POST("log/chats")
    suspend fun queryChatLogs(): ApiResponse<ArrayList<DoctorMessage>>
}
