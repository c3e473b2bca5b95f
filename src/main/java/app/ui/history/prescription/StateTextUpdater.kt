/*
 * Picker callback that shows the chosen text in the owner's state view and ignores the index; null
 * content blanks the view.
 */
package app.ui.history.prescription

import kotlin.jvm.internal.Lambda
import uni.UNI9A88F00.ui.historyOfPrescription.ConditionQueryActivity as StatePickerClickListener

internal class StateTextUpdater(private val listener: StatePickerClickListener) : Lambda<Unit>(2), Function2<Int, String?, Unit> {
    override fun invoke(onselect: Int, content: String?) {
        listener.binding.tvChoiceState.text = content
    }
}
