/*
 * Runs a filter form for on-duty plans. It reads a ScreenOnDutyPlanBody from the "body" extra, or
 * starts a fresh one, and shows its fields. Date pickers fill the start and end text views, and
 * reset starts a fresh body. On confirm, the field text is copied back into the body and returned
 * as an RESULT_OK result under "body". bind must be set before refreshForm runs, so initData binds
 * first.
 */
package uni.UNI9A88F00.ui.me.store.onDutyPlan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.net.ui.clickView
import app.net.ui.showTimePickerDialog
import app.store.onduty.listener.EndTimeChangeListener
import app.store.onduty.listener.StartTimeChangeListener
import app.util2.DatePattern
import java.util.Calendar
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.activity.BaseActivity
import uni.UNI9A88F00.bean.ScreenOnDutyPlanBody
import uni.UNI9A88F00.databinding.ActivityScreenOnDutyPlanBinding

class ScreenOnDutyPlanActivity : BaseActivity(){
    internal lateinit var bind:ActivityScreenOnDutyPlanBinding
    /**
     * Only the end-date picker gets this calendar; the start-date picker is opened without one.
     */
    internal val calendar: Calendar = Calendar.getInstance()
    override fun getContentLayoutId(): Int = R.layout.activity_screen_on_duty_plan

    private var body = ScreenOnDutyPlanBody()
    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityScreenOnDutyPlanBinding.bind(baseRootView!!)
        setPageTitle("筛选")
        // A missing or null extra makes the nullable cast yield null, so the elvis falls back to
        // an empty body.
        body = intent.getSerializableExtra("body") as ScreenOnDutyPlanBody? ?: ScreenOnDutyPlanBody()
        refreshForm()
        bind.tvChoiceStartTime.clickView {
            showTimePickerDialog(DatePattern.YMD, block = StartTimeChangeListener(this))
        }
        bind.tvChoiceEndTime.clickView {
            showTimePickerDialog(DatePattern.YMD, calendar, block = EndTimeChangeListener(this))
        }
        bind.btnReset.clickView {
            // Reset swaps in a new body and redraws the form; nothing reaches the caller until
            // confirm.
            body = ScreenOnDutyPlanBody()
            refreshForm()
        }
        bind.btn.clickView {
            bind.apply {
                // All five fields are overwritten from view text, so blank inputs become empty
                // strings rather than keeping earlier values.
                body.startTime = tvChoiceStartTime.text.toString()
                body.endTime = tvChoiceEndTime.text.toString()
                body.name = etName.text.toString()
                body.groupName = etGroup.text.toString()
                body.storeName = etStoreName.text.toString()
            }
            Intent().apply {
                putExtra("body", body)
                // The result is set before finish so the caller receives it.
                this@ScreenOnDutyPlanActivity.setResult(Activity.RESULT_OK, this)
            }
            this.finish()

        }

    }

    private fun refreshForm() {
        bind.tvChoiceStartTime.text = body.startTime
        bind.tvChoiceEndTime.text = body.endTime
        bind.etName.setText(body.name)
        bind.etGroup.setText(body.groupName)
        bind.etStoreName.setText(body.storeName)
    }
}
