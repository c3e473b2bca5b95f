package app.core.module.order.doctor.prescribe

import android.view.View
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.bean.PrescriptionInfo.Record
import uni.UNI9A88F00.ui.alviBex.diagnose.AddDiagnoseActivity
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.AcceptOrderActivity

/**
 * Tap on the main diagnosis: opens AddDiagnoseActivity for this order and its first drug; the
 * chosen diagnosis comes back to AcceptOrderActivity.onActivityResult (request 112).
 */
class DiagnoseClickListener(
    private val activity: AcceptOrderActivity,
    private val records: List<Record>,
    private val info: PrescriptionInfo?
) : View.OnClickListener {

    override fun onClick(v: View) {
        val drugs = info?.drugsEntityList?.firstOrNull()
        val intent = AddDiagnoseActivity.newIntent(activity, records.firstOrNull()?.rpId ?: info?.rpId)
        intent.putExtra("commDrugName", drugs?.commDrugname)
        intent.putExtra("spec", drugs?.drugSpecification)
        activity.startActivityForResult(intent, 112)
    }
}
