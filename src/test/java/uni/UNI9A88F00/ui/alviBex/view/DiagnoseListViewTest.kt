package uni.UNI9A88F00.ui.alviBex.view

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import uni.UNI9A88F00.R

/** D9 the extra diagnoses of a prescription: at most one row per diagnosis, each change reported as icdName2… */
@RunWith(RobolectricTestRunner::class)
class DiagnoseListViewTest {

    private val list = DiagnoseListView(RuntimeEnvironment.getApplication())
    private val intent = Intent()

    /** The app's toasts carry their text in a custom view. */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    @Test
    fun repeatedDiagnosisIsRefused() {
        list.addDiagnose(intent, "急性咽炎", false, listOf("头痛"))
        // the same name again, or the main diagnosis, is not added
        list.addDiagnose(intent, "急性咽炎", false, listOf("头痛"))
        assertEquals("诊断重复，请重新添加", toastText())
        list.addDiagnose(intent, "头痛", false, listOf("头痛"))
        assertEquals(1, list.childCount)

        list.addDiagnose(intent, "变应性鼻炎", false, listOf("头痛"))
        assertEquals(listOf("icdName2" to "急性咽炎", "icdName3" to "变应性鼻炎"),
            list.getDiagnoseDataList().map { it.key to it.value })
    }

    @Test
    fun addingAndDeletingRowsNotifyTheList() {
        var changes = 0
        list.listObserver = { changes++ }
        list.addDiagnose(intent, "急性咽炎", true, null)
        list.addDiagnose(intent, "急性支气管炎", false, null)
        assertEquals(1, changes)

        (list.getChildAt(0) as DiagnoseChildView).viewBinding.tvDelete.performClick()
        assertEquals(2, changes)
        assertEquals(listOf("icdName2" to "急性支气管炎"), list.getDiagnoseDataList().map { it.key to it.value })
    }
}
