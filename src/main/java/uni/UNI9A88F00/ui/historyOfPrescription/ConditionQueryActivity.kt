/*
 * Collects prescription search filters (a name, a status, and a start and end date) and hands them
 * back to the calling screen as a result. The incoming name and state extras prefill the form, and
 * the status code is shown as its matching label from PrescriptionStatuses. The status and date
 * fields open a bottom wheel or date pickers that write into the text views. The confirm button
 * reads those views back, turns the label into its code and finishes with RESULT_OK.
 */
package uni.UNI9A88F00.ui.historyOfPrescription

import android.content.Intent
import android.os.Bundle
import app.common.PrescriptionStatuses
import app.util2.DatePattern
import app.util2.Role
import app.net.ui.clickView
import app.net.ui.showBottomPopup
import app.net.ui.showTimePickerDialog
import app.user.UserSession
import app.util.AppUtils
import app.ui.history.prescription.StartDatePicked
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.databinding.ActivityConditionQueryBinding
import uni.UNI9A88F00.popup.BottomWheelViewPop
import java.util.Calendar
import java.util.Date

class ConditionQueryActivity : BaseActivity() {
    override fun getContentLayoutId(): Int = R.layout.activity_condition_query
    lateinit var binding: ActivityConditionQueryBinding
    /**
     * This calendar is passed to the end date picker; nothing else in this class reads or changes
     * it.
     */
    internal val calendar: Calendar = Calendar.getInstance()
    override fun initData(bundle: Bundle?) {

        setTitle("条件查询")

        binding = ActivityConditionQueryBinding.bind(baseRootView!!)

        val name = intent.getStringExtra("name")
        val state = intent.getStringExtra("state")


        binding.etName.setText(name)
        // Looks up the label whose value equals the incoming state code; with no match, the status
        // text keeps its layout default.
        PrescriptionStatuses.forEach {
            if (state == it.value) {
                binding.tvChoiceState.text = it.key
            }
        }
        val list = ArrayList<String>()

        // Pharmacists may only choose the entries at indexes 5 and 6; every other role gets every
        // label, in PrescriptionStatuses order.
        if (UserSession.getRole() === Role.PHARMACIST) {
            list.add(PrescriptionStatuses[5].key)
            list.add(PrescriptionStatuses[6].key)
        } else {
            PrescriptionStatuses.forEach {
                list.add(it.key)
            }
        }

        binding.tvChoiceState.clickView {
            BottomWheelViewPop(this).apply {
                setItems(list)
                setItemClick { _, item ->
                    binding.tvChoiceState.text = item
                }
            }.showBottomPopup()
        }

        binding.tvChoiceStartTime.clickView {
            showTimePickerDialog(DatePattern.YMD, block = StartDatePicked(this))
        }

        binding.tvChoiceEndTime.clickView {
            showTimePickerDialog(DatePattern.YMD, calendar) { date ->
                binding.tvChoiceEndTime.text = AppUtils.formatDate(date.time, "yyyy-MM-dd")
            }
        }

        binding.btn.clickView {
            val intent = Intent()
            intent.putExtra("name", binding.etName.text.toString())
            // Maps the shown label back to its code; if no label matches, no state extra is put on
            // the result.
            PrescriptionStatuses.forEach {
                if (binding.tvChoiceState.text.toString() == it.key) {
                    intent.putExtra("state", it.value)
                }
            }
            intent.putExtra("startTime", binding.tvChoiceStartTime.text.toString())
            intent.putExtra("endTime", binding.tvChoiceEndTime.text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }

        // Both dates start as today in yyyy-MM-dd form, whatever the caller passed in, and the
        // pickers overwrite them later.
        binding.tvChoiceStartTime.text = AppUtils.formatDate(Date().time, "yyyy-MM-dd")
        binding.tvChoiceEndTime.text = AppUtils.formatDate(Date().time, "yyyy-MM-dd")

    }
}
