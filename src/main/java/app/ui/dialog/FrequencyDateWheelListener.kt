/*
 * Stores each wheel selection in the frequency dialog, minus one on the index: selecting wheel
 * index 3 records position 2.
 */
package app.ui.dialog

import uni.UNI9A88F00.dialog.FrequencyDateDialog

import uni.UNI9A88F00.widget.WheelView

class FrequencyDateWheelListener(
    val owner: FrequencyDateDialog
) : WheelView.OnWheelViewListener() {
    override fun onSelected(selectedIndex: Int, item: String) {
        owner.selectedPosition = selectedIndex - 1
        owner.selectedFrequency = item
    }
}
