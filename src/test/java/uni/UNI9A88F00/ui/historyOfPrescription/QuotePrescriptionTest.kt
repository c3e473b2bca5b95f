/*
 * From the store's history tab, clicks the 电子处方 button of a row and checks the
 * PrescriptionEditActivity intent that the click starts. quote finds a row from its patient text
 * and returns that row's tvBtn1; opened waits for a started activity, takes it and asserts its
 * class. A text prescription is expected with edit_type 1 and a video one with edit_type 0, each
 * carrying the PrescriptionInfo from history.
 */
package uni.UNI9A88F00.ui.historyOfPrescription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import uni.UNI9A88F00.bean.PrescriptionInfo
import uni.UNI9A88F00.ui.alviBex.store.PrescriptionEditActivity
import uni.UNI9A88F00.ui.main.MainActivity

/** S12: in the store's history, a row's 电子处方 quotes the prescription into a new request (a video one as a video consult). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class QuotePrescriptionTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend(Screens::keepTodaysOrdersToday)
        Screens.storeUser(Screens.login("13900000003", "store"))
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    /** The 电子处方 button of the row of the patient [name]. */
    private fun quote(name: String): View {
        // The name is searched with two trailing spaces as a partial match, the form in which the
        // row text begins.
        var v: View = Screens.text("$name  ", true)!!
        // The climb stops at the direct child of the RecyclerView, the row itself, so the button
        // lookup stays inside that row.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v.findViewById(R.id.tvBtn1)
    }

    private fun opened(main: MainActivity): android.content.Intent {
        assertTrue(Screens.waitFor { shadowOf(main).peekNextStartedActivity() != null })
        // nextStartedActivity removes the intent from the queue, so the second quote sees only its
        // own start.
        return shadowOf(main).nextStartedActivity.also { assertEquals(PrescriptionEditActivity::class.java.name, it.component?.className) }
    }

    @Test
    fun aRowIsQuotedIntoANewRequest() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (Screens.find { it is BottomNavigationView }.first() as BottomNavigationView).selectedItemId = R.id.menu_history
        // Both rows must be bound before any quoting; the tall screen qualifier keeps them laid
        // out.
        assertTrue(Screens.waitFor(10000) { Screens.text("王丽  ", true) != null && Screens.text("孙涛  ", true) != null })
        // A refused prescription can't be quoted
        assertFalse(quote("刘强").isShown)

        quote("王丽").performClick()
        val text = opened(main)
        // The value -1 is returned only if edit_type is missing, so a wrong start cannot pass as 0
        // or 1.
        assertEquals(1, text.getIntExtra("edit_type", -1))
        assertEquals("RP20261216001", (text.getSerializableExtra("data_prescription_history") as PrescriptionInfo).rpId)

        quote("孙涛").performClick()
        val video = opened(main)
        assertEquals(0, video.getIntExtra("edit_type", -1))
        assertEquals("孙涛", (video.getSerializableExtra("data_prescription_history") as PrescriptionInfo).name)
    }
}
