/*
 * Applies DecimalInputWatcher to the given EditText, passing inputLimit as the number of decimal
 * places allowed.
 */
package order.store.action

import android.widget.EditText
import ui.input.DecimalInputWatcher
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity

class EditTextLimiter(
    activity: PrescriptionEditActivity,
    text: EditText,
    inputLimit: Int,
) : DecimalInputWatcher(
    editText = text,
    decimalPlaces = inputLimit,
)
