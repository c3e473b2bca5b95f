package app.diagnose.select

import android.app.Activity
import android.content.Intent
import uni.UNI9A88F00.ui.alviBex.diagnose.dialog.CustomDiagnoseDialog

class DiagnoseSelectListener(
    val owner: Activity
) : CustomDiagnoseDialog.DiagnoseSubmitListener {
    override fun onSubmit(text: String) {
        val intent = Intent()
        intent.putExtra("diagnose", text)
        with(owner) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
