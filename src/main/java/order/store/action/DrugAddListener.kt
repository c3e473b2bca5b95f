/*
 * Reacts to clicks in the prescription's drug list by starting AddDrugActivity for result with
 * request code 10087, either to edit an existing drug or to add a new one.
 */
package order.store.action

import android.content.Intent
import android.widget.Toast
import uni.UNI9A88F00.bean.DrugKindInfo
import uni.UNI9A88F00.ui.alviBex.store.AddDrugActivity
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity
import uni.UNI9A88F00.ui.alviBex.store.view.RpView

/**
 * 处方药品的点击事件
 */
class DrugAddListener(
    private val activity: PrescriptionEditActivity,
) : RpView.DrugListListener {

    /**
     * value goes out as the modify position and type as its decimal string, so type 2 is sent as
     * "2".
     */
    override fun onDrugItemClick(value: Int, type: Int, drug: DrugKindInfo?) {
        val intent = Intent(activity, AddDrugActivity::class.java)
            .apply {
                putExtra("data_drug_kind", "$type")
                putExtra("data_drug_info", drug)
                putExtra("data_drug_modify", true)
                putExtra("data_drug_modify_position", value)
            }
        activity.startActivityForResult(intent, 10087)
    }

    override fun onAddClick() {
        val drNumber = activity.binding.rpView.getDrugCount()
        // Rp prescriptions have no drug limit; others stop at five, so with four drugs the add
        // screen opens and with five the toast shows instead.
        if (activity.isRpPrescription || drNumber < 5) {
            val intent = Intent(activity, AddDrugActivity::class.java).apply {
                // Kind is "0" for Rp prescriptions and "1" otherwise, and modify false marks a new
                // drug rather than an edit.
                putExtra("data_drug_kind", if (activity.isRpPrescription) "0" else "1")
                putExtra("data_drug_modify", false)
            }
            activity.startActivityForResult(intent, 10087)
        } else {
            Toast.makeText(activity, "最多添加5个药品", Toast.LENGTH_SHORT).show()
        }
    }
}
