/*
 * Emits one success response into the LiveData scope: page 1 holds the generated item strings, and
 * any other page holds an empty list.
 */
package app.pharmacy.message.vm

import androidx.lifecycle.LiveDataScope
import java.util.ArrayList
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList

class MessageSystemListFetcher {

    suspend fun LiveDataScope<ApiResponse<CommonPageList<String>>>.fetchList(page: Int) {
        val temp = ArrayList<String>()

        temp.clear()
        if (page == 1) for (i in 0..50) {
            temp.add("item$i")
        }
        // Empty pages are still wrapped as a success, not an error.
        val response = ApiResponse.success(data = CommonPageList(
            list = temp
        ))
        emit(response)
    }
}
