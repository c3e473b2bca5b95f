/*
 * Loads message categories from userApi, puts the fixed "全部" entry first, and posts the list as a
 * success response.
 */
package messagenotification.viewmodel

import app.net.ui.unwrapResult
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.ui.me.messageNotification.vm.MessageNotificationViewModel

internal suspend fun MessageNotificationViewModel.loadCategories() {
            val list = arrayListOf("全部")
            // A null unwrapped result still leaves the single leading entry.
            list.addAll(userApi.queryOperatorLogCategories().unwrapResult() ?: emptyList())
            messagesLiveData.value = ApiResponse.success(data = list)
        }
