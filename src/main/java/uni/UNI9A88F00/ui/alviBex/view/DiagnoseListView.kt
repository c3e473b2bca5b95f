/*
 * Keeps a vertical stack of DiagnoseChildView rows and manages them. addDiagnose rejects
 * duplicates, builds a row and wires its callbacks: delete removes the row, and a tap opens a
 * result dialog to edit it. getDiagnoseDataList reads the rows back as keyed entries. listObserver
 * is handed to each new row, so the owner hears about deletions and, when requested, additions.
 */
package uni.UNI9A88F00.ui.alviBex.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import app.alvibex.diagnose.DiagnoseInputState
import app.alvibex.diagnose.DiagnoseResultCallback
import app.net.ui.showToastDefault
import app.util.AppUtils
import uni.UNI9A88F00.bean.DiagnoseChildData
import uni.UNI9A88F00.dialog.ActivityForResultDialog

class DiagnoseListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var listObserver: () -> Unit = {}

    init {
        this.orientation = VERTICAL
    }

    /**
     * Pools the current row texts with the given list and reports whether any value repeats. For
     * example, rows "A" and "B" plus list ["B"] give three entries but only two distinct values,
     * so the result is true. Nulls count as values too.
     */
    fun hasDuplicateDiagnoses(list: List<String?>): Boolean {
        val diagnoseList = ArrayList<String?>()
        for (diagnoseData in getDiagnoseDataList()) {
            diagnoseList.add(diagnoseData.value)
        }
        for (data in list) {
            diagnoseList.add(data)
        }
        if (diagnoseList.isEmpty()) {
            return false
        }
        val isDuplicate = HashSet(diagnoseList).size != diagnoseList.size
        return isDuplicate
    }

    /**
     * 新增一个诊断
     */
    fun addDiagnose(
        targetIntent: Intent,
        diagnose: String?,
        callObserver: Boolean,
        otherDiagnoses: List<String?>?
    ) {
        val newAddDiagnoses = ArrayList<String?>()
        if (otherDiagnoses != null) {
            newAddDiagnoses.addAll(otherDiagnoses)
        }
        newAddDiagnoses.add(diagnose)
        // On a duplicate, the user sees a toast, no row is added and the observer is not called.
        if (hasDuplicateDiagnoses(newAddDiagnoses)) {
            "诊断重复，请重新添加".showToastDefault()
            return
        }
        val viewBinding = DiagnoseChildView(context)
        // The current listObserver is copied into the row here, so assigning listObserver later
        // leaves existing rows unchanged.
        viewBinding.observer = listObserver
        viewBinding.modifyClick = {
            val dialog = ActivityForResultDialog()
            dialog.resultIntent = targetIntent
            dialog.callback = DiagnoseResultCallback(DiagnoseInputState(this, otherDiagnoses), it)
            dialog.showSafely(AppUtils.findActivity(context)?.supportFragmentManager)
        }
        viewBinding.onDelete = {
            this.removeView(it)
        }
        this.addView(viewBinding)
        // The text is set before the observer runs, so the observer sees the new value.
        viewBinding.viewBinding.tvDiagnose.text = diagnose
        if (callObserver) {
            viewBinding.observer()
        }
    }

    /**
     * 获取诊断列表
     */
    fun getDiagnoseDataList(): List<DiagnoseChildData> {
        val diagnoses = ArrayList<DiagnoseChildData>()
        for (i in 0 until childCount) {
            val item = this.getChildAt(i)
            if (item is DiagnoseChildView) {
                // The key comes from the child index plus two, so the first child is "icdName2".
                // Keys shift after a deletion.
                val data = DiagnoseChildData(
                    "icdName${i + 2}",
                    item.diagnoseText
                )
                diagnoses.add(data)
            }
        }

        return diagnoses
    }

}
