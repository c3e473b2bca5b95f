/*
 * Receives the result Intent from ActivityForResultDialog and hands its "diagnose" string extra to
 * the DiseaseInfoView host.
 */
package app.prescribe.medicine.listener

import android.content.Intent
import app.util.AppUtils
import uni.UNI9A88F00.dialog.ActivityForResultDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.DiseaseInfoView

class DiagnoseResultCallback(
        val host: DiseaseInfoView
) : ActivityForResultDialog.ResultCallback {

    override fun onResult(data: Intent?) {
        val diagnose = data?.getStringExtra("diagnose")
        val view = host
        with(view) {
            // The new diagnose is passed with true and the host's current diagnoses run through
            // AppUtils.fromData; a null Intent gives a null diagnose.
            addDiagnose(diagnose, true, AppUtils.fromData(this.getDiagnose()))
        }
    }

}
