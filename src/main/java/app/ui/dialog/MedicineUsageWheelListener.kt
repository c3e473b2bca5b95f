/*
 * Writes each wheel selection into the usage dialog, lowering the index by one, so wheel index 1
 * becomes 0.
 */
package app.ui.dialog

import uni.UNI9A88F00.dialog.MedicineUsageDialog

import uni.UNI9A88F00.widget.WheelView

class MedicineUsageWheelListener(
    val owner: MedicineUsageDialog
) : WheelView.OnWheelViewListener() {
    override fun onSelected(selectedIndex: Int, item: String) {
        owner.selectedIndex = selectedIndex - 1
        owner.selectedUsageName = item
    }
}
