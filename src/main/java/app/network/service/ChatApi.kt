package app.network.service

import retrofit2.http.POST as o000oOoO

import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.DoctorMessage

@JvmSuppressWildcards
interface ChatApi {

    /**
     * Takes no arguments and must be called from a coroutine.
     */
    @o000oOoO("log/chats")
    suspend fun queryChatLogs(): ApiResponse<ArrayList<DoctorMessage>>
}
