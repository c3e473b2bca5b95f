/*
 * Holds nullable message text and one LiveData of string-list API responses for observers.
 */
package uni.UNI9A88F00.ui.me.messageNotification.vm

import androidx.lifecycle.MutableLiveData
import uni.UNI9A88F00.base.vm.BaseViewModel
import uni.UNI9A88F00.bean.ApiResponse

class MessageNotificationViewModel : BaseViewModel() {
    var messageText: String? = null
    val messagesLiveData = MutableLiveData<ApiResponse<List<String>>>()
    /**
     * Refers to the same object as messagesLiveData, so values posted through either name reach
     * the same observers.
     */
    val messagesAlias = messagesLiveData
}
