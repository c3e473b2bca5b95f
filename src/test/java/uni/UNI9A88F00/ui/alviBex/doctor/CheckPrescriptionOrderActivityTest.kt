package uni.UNI9A88F00.ui.alviBex.doctor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** D14 the check sheet: the patient card, the record card and the rows with their detail buttons. */
@RunWith(RobolectricTestRunner::class)
class CheckPrescriptionOrderActivityTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sheetShowsPatientRecordAndDetailRows() {
        val activity = Robolectric.buildActivity(CheckPrescriptionOrderActivity::class.java).setup().get()
        val shown = texts(activity.window.decorView)

        assertTrue(shown.contains("处方验单"))
        assertTrue(shown.contains("王小红"))
        assertTrue(shown.contains("17a-羟化酶缺陷症"))
        // the address row has no value: it shows the dash of the other empty rows, not its label again
        assertEquals(1, shown.count { it == "住址：" })
        // each labeled row shows its title and a button carrying the number
        assertEquals(3, shown.count { it == "202005301005613" })
        assertTrue(shown.contains("检验检查（请点击下方按钮查看详情）"))
        // the last row has no number: its button repeats the title
        assertEquals(2, shown.count { it == "电子处方（请点击下方按钮查看详情）" })
    }
}
