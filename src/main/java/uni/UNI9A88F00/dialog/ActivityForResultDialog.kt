/*
 * Shows an undimmed dialog whose only job is to launch resultIntent for a result and pass an OK
 * reply to callback. onViewReady starts the activity and onActivityResult filters the reply, then
 * dismisses in every case, so resultIntent, callback and requestCode must be set before the dialog
 * is shown.
 */
package uni.UNI9A88F00.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import uni.UNI9A88F00.R
import uni.UNI9A88F00.base.dialog.BaseDialogFragment

class ActivityForResultDialog : BaseDialogFragment() {
    interface ResultCallback {
        fun onResult(result: Intent?)
    }

    companion object {
        private const val REQUEST_CODE = 112
    }

    var resultIntent: Intent? = null

    var callback: ResultCallback? = null

    override val layoutId = R.layout.dialog_activity_for_result

    var requestCode = REQUEST_CODE

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Launches with requestCode. The callback fires only for results carrying that
        // code. With no intent, the dialog closes at once.
        resultIntent?.let { startActivityForResult(it, requestCode) } ?: dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or replies for another request code, are dropped, yet the dialog
        // still closes.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            callback?.onResult(data)
        }
        dismiss()
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }
}
