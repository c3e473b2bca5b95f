/*
 * Builds a click handler that opens a bottom wheel picker listing the category strings from a
 * response; picking one stores it in the activity's view model, shows it, and starts a reload with
 * a loading indicator.
 */
package messagenotification.activity

import android.view.View
import app.net.ui.showBottomPopup
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.popup.BottomWheelViewPop
import uni.UNI9A88F00.ui.me.messageNotification.MessageNotificationActivity

internal class CategoryPickerClick(
    private val handler: MessageNotificationActivity,
    private val response: ApiResponse<List<String>>,
) : Function1<View, Unit> by ({
            val activity = handler
            val pop: BottomWheelViewPop = BottomWheelViewPop(activity)
            /**
             * A null data list gives an empty picker instead of failing.
             */
            pop.setItems(response.data as List<String>? ?: emptyList())
            pop.setItemClick { _, text ->
                activity.viewModel.messageText = text
                activity.tvChoiceType.setText(text)
                activity.showLoading()
                activity.loadData(true)
            }
            pop.showBottomPopup()
        })
