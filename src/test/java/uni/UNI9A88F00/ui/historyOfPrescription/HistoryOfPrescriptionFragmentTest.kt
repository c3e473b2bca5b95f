/*
 * Checks the history tab of the main screen for a doctor account, with the backend started through
 * Screens.keepTodaysOrdersToday. history builds MainActivity, switches the bottom navigation to
 * the history item, takes the fragment's RecyclerView and waits until rows are bound; names and
 * row read the textView of each laid-out child. The tests check which patients appear, filter
 * through ConditionQueryActivity by handing its result back to the main screen by hand, and open
 * the reason of a refused row.
 */
package uni.UNI9A88F00.ui.historyOfPrescription

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Screens
import uni.UNI9A88F00.R
import uni.UNI9A88F00.ui.main.MainActivity

/** C19 the history tab lists the user's prescriptions of the day, C20 its filter, C22 a row's 查看 tells why it was refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // room for every row of the day
class HistoryOfPrescriptionFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend(Screens::keepTodaysOrdersToday)
        Screens.storeUser(Screens.login("13900000001", "doctor"))
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    /**
     * Set by history and used by the filter test, which takes the started query from this activity
     * and returns the query's result to it.
     */
    private lateinit var main: MainActivity

    /** Opens the history tab of the main screen and waits for its rows. */
    private fun history(): RecyclerView {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        (Screens.find { it is BottomNavigationView }.first() as BottomNavigationView).selectedItemId = R.id.menu_history
        // The !! fails at once if the fragment has no list yet.
        val list = main.supportFragmentManager.fragments.filterIsInstance<HistoryOfPrescriptionFragment>().first().recyclerView!!
        assertTrue(Screens.waitFor(10000) { names(list).isNotEmpty() })
        return list
    }

    /**
     * Only children that the RecyclerView has laid out are seen, which is why the class runs on a
     * tall screen.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map(list::getChildAt)

    private fun names(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.textView).text.toString() }

    /** The shown row of [list] that holds [name]. */
    private fun row(list: RecyclerView, name: String): View = rows(list).first { r -> names(list)[list.indexOfChild(r)].contains(name) }

    @Test
    fun doctorSeesHisOwnPrescriptionsOfTheDayWithTheirState() {
        val list = history()
        val row = row(list, "王丽")
        assertEquals("审核通过", row.findViewById<TextView>(R.id.tvState).text.toString())
        assertTrue(names(list).first { it.contains("王丽") }.contains("订单来源：康宁大药房"))
        assertTrue(names(list).any { it.contains("刘强") })
        // the store's order no doctor took (陈红) is not his; an older day's (张伟) is not shown
        assertTrue(names(list).none { it.contains("陈红") || it.contains("张伟") })
    }

    @Test
    fun filterByNameNarrowsTheList() {
        val list = history()
        assertTrue(Screens.click("条件查询"))
        // The query screen is built by the test from the captured intent, and its result code and
        // intent are passed back with receiveResult.
        val request = shadowOf(main).nextStartedActivityForResult
        val query = Robolectric.buildActivity(ConditionQueryActivity::class.java, request.intent).setup().get()
        query.findViewById<EditText>(R.id.etName).setText("刘")
        query.findViewById<View>(R.id.btn).performClick()
        shadowOf(main).receiveResult(request.intent, shadowOf(query).resultCode, shadowOf(query).resultIntent)
        // The list must shrink to exactly one row, and that row must be the patient whose name was
        // filtered for.
        assertTrue(Screens.waitFor { names(list).size == 1 })
        assertTrue(names(list).single().contains("刘强"))
    }

    @Test
    fun refusedRowTellsTheDoctorsReason() {
        val list = history()
        row(list, "刘强").findViewById<View>(R.id.tvBtn).performClick()
        Screens.idle()
        assertNotNull(Screens.text("医生拒绝原因"))
        assertNotNull(Screens.text("需线下就诊"))
    }
}
