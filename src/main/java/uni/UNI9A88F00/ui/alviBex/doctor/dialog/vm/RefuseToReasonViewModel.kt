package uni.UNI9A88F00.ui.alviBex.doctor.dialog.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.util.apiErrorMessage
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.PopBottomItem

/**
 * Loads the refusal reasons offered in RefuseToReasonDialog.
 */
class RefuseToReasonViewModel : BaseViewModel(){

    /**
     * The reasons as picker rows; a failed call gives an unsuccessful response with the error text.
     */
    fun refuseToReasonList(): LiveData<ApiResponse<ArrayList<PopBottomItem>>> = liveData {
        val response = try {
            val result = appApi.queryUnprescribedReasons(hashMapOf())
            ApiResponse(result.code, result.msg, ArrayList(result.data.orEmpty().map { PopBottomItem(it.reason.orEmpty()) }))
        } catch (e: Throwable) {
            ApiResponse(0, e.apiErrorMessage(), ArrayList<PopBottomItem>())
        }
        emit(response)
    }
}
