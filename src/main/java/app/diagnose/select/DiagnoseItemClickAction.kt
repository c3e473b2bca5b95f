package app.diagnose.select

import android.app.Activity
import android.content.Intent
import android.view.View
import uni.UNI9A88F00.bean.Diagnose
import uni.UNI9A88F00.ui.alviBex.diagnose.AddDiagnoseActivity

class DiagnoseItemClickAction(
    val host: AddDiagnoseActivity,
    val item: Diagnose
): (View) -> Unit {
    override fun invoke(v: View) {
        val intent = Intent()
        intent.putExtra("diagnose", item.icdName)
        with(host) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
