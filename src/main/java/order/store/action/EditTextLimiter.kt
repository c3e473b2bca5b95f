package order.store.action

import android.widget.EditText
import ui.input.DecimalInputWatcher
import uni.UNI9A88F00.ui.orderPool.store.PrescriptionEditActivity

/**
 * inputLimit becomes the watcher's rightLimit. leftLimit and integerLimit are fixed.
 */
class EditTextLimiter(
    activity: PrescriptionEditActivity,
    text: EditText,
    inputLimit: Int,
) : DecimalInputWatcher(
    text = text,
    leftLimit = 0,
    rightLimit = inputLimit,
    integerLimit = 2,
)
