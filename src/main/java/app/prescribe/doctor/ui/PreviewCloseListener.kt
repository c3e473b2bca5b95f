/*
 * Closes the preview screen and ignores the invoke argument.
 */
package app.prescribe.doctor.ui

import android.app.Activity
import android.content.Intent
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.PreviewPrescriptionActivity

/**
 * Context: PreviewPrescriptionActivity
 * Close button trigger
 */
class PreviewCloseListener(
    private val activity: PreviewPrescriptionActivity
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        activity.run {
            // The result is set before finish so the caller receives RESULT_OK with an empty
            // Intent.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}
