/*
 * Paged list of message notifications with a category filter. initData observes messagesAlias and
 * then starts loading categories in the view model's scope. On success, the category picker is
 * attached to the header text view; on failure, the error message is shown in a toast and in that
 * view. fetchPage filters by the view model's current messageText, and reset adds item spacing and
 * registers the item type with the adapter.
 */
package uni.UNI9A88F00.ui.me.messageNotification

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.net.ui.clickView
import app.net.ui.showToastDefault
import messagenotification.activity.CategoryPickerClick
import messagenotification.item.MessageNotificationItem
import messagenotification.viewmodel.CategoryErrorHandler
import messagenotification.viewmodel.loadCategories
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.util.dpToPx
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseSmartRefreshActivity
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.CommonPageList
import uni.UNI9A88F00.bean.MessageNotification
import uni.UNI9A88F00.ui.me.messageNotification.vm.MessageNotificationViewModel
import uni.UNI9A88F00.widget.RvItemDecoration

class MessageNotificationActivity: BaseSmartRefreshActivity<MessageNotification>() {

    lateinit var tvChoiceType: TextView

    override val layoutId: Int = R.layout.activity_message_notification

    val viewModel by viewModels<MessageNotificationViewModel>()
    override fun initData(savedInstanceState: Bundle?) {

        setTitle("消息通知")

        tvChoiceType = findViewById(R.id.tvChoiceType)

        // Each result ends the loading indicator that is started just below.
        viewModel.messagesAlias.observe(this) { res ->

            dismissLoading()

            if (res.isSuccessful) {

                tvChoiceType.clickView(CategoryPickerClick(this, res))

            }else {
                showToastDefault(res.msg)
                tvChoiceType.text = res.msg
            }
        }

        showLoading()
        // Passed as coroutine context so that uncaught failures from loadCategories reach
        // CategoryErrorHandler, which is also given the view model.
        val errorHandler = CategoryErrorHandler(CoroutineExceptionHandler.Key, viewModel)
        viewModel.viewModelScope.launch(errorHandler, block = { viewModel.loadCategories() })

        // Starts the first page load through the refresh layout; nothing happens if the layout is
        // null.
        refreshLayout?.autoRefresh()
    }

    override fun reset() {
        // Adds 15 dp gaps between items and at both ends of the list.
        recyclerView?.addItemDecoration(RvItemDecoration(divideSpace = dpToPx(15), spaceStart = dpToPx(15), spaceEnd = dpToPx(15)))
        adapter.register(MessageNotification::class.java, MessageNotificationItem())
    }

    override fun fetchPage(page: Int): LiveData<ApiResponse<CommonPageList<MessageNotification>>> {
        // Asks for 20 rows per page, using pageNum for the page number.
        val params = hashMapOf<String, Any?>(
            // "全部" (all) sends no category filter
            "category" to if (viewModel.messageText == "全部") null else viewModel.messageText,
            "pageNum" to page,
            "pageSize" to 20
        )
        return viewModel.messageApi.queryOperatorLogs(params)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
