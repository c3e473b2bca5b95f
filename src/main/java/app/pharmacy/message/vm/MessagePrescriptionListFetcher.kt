package app.pharmacy.message.vm

import androidx.lifecycle.LiveDataScope
import java.util.ArrayList
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList

class MessagePrescriptionListFetcher {

    suspend fun LiveDataScope<ApiResponse<CommonPageList<String>>>.fetchList(page: Int) {
        val temp = ArrayList<String>()

        temp.clear()
        // Inclusive range: fills 51 entries, item0 through item50, returned as page 1; later pages are empty.
        if (page == 1) for (i in 0..50) {
            temp.add("item$i")
        }
        val response = ApiResponse.success(data = CommonPageList(
            list = temp
        ))
        emit(response)
    }
}
