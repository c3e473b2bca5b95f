/*
 * Fetches chat logs through the view model's chatApi, unwraps the result and returns them all as
 * one CommonPageList.
 */
package doctor.message.item.list

import app.net.ui.unwrapResult
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.DoctorMessage
import uni.UNI9A88F00.ui.message.doctor.vm.DoctorMessageListViewModel

suspend fun DoctorMessageListViewModel.getList(): CommonPageList<DoctorMessage> {
    val queryChatLogs = chatApi.queryChatLogs().unwrapResult()
    return CommonPageList(list = queryChatLogs)
}
