/*
 * Handles the result of the diagnosis picker. It appends the returned "diagnose" extra to the
 * diagnoses already entered and asks the owner to check the combined list for duplicates. Only a
 * list without duplicates updates the child view's text and fires its observer.
 */
package app.alvibex.diagnose

import android.content.Intent
import app.net.ui.showToastDefault
import uni.UNI9A88F00.dialog.ActivityForResultDialog
import uni.UNI9A88F00.ui.alviBex.view.DiagnoseChildView

internal class DiagnoseResultCallback(
    private val inputState: DiagnoseInputState,
    private val childView: DiagnoseChildView
) : ActivityForResultDialog.ResultCallback {

    override fun onResult(result: Intent?) {
        val newDiagnose = result?.getStringExtra("diagnose")

        val existing = ArrayList<String?>().apply {
            // A null otherDiagnoses counts as empty, and a missing extra still adds a null entry
            // to the checked list.
            addAll(inputState.otherDiagnoses ?: emptyList())
            add(newDiagnose)
        }

        if (inputState.owner.hasDuplicateDiagnoses(existing)) {
            showToastDefault("诊断重复，请重新添加")
            return
        }

        childView.viewBinding.tvDiagnose.text = newDiagnose
        childView.observer.invoke()
    }
}
