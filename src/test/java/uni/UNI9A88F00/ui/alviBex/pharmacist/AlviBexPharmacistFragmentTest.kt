package uni.UNI9A88F00.ui.alviBex.pharmacist

import android.widget.CheckBox
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import start.resetHttpClient
import uni.UNI9A88F00.R
import uni.UNI9A88F00.ui.main.MainActivity

/** P1 start reviewing (the socket sends the review pool), P2 open a prescription of the pool (locked first). */
@RunWith(RobolectricTestRunner::class)
class AlviBexPharmacistFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        resetHttpClient()
        Screens.storeUser(Screens.login("13900000002", "pharmacist"))
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun startedReviewShowsThePoolAndAReviewOpensThePrescription() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        val state = Screens.find { it.id == R.id.checkboxState }.first() as CheckBox
        assertEquals("开始审核", state.text.toString())

        state.performClick()
        Screens.idle()
        assertEquals("暂停审核", state.text.toString())
        // The order waiting for a pharmacist (state 7) comes with the pool the socket pushes.
        assertTrue(Screens.waitFor { Screens.text("吴敏", partial = true) != null })

        assertTrue(Screens.click("审核"))
        assertTrue(Screens.waitFor {
            (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() ?: shadowOf(main).peekNextStartedActivity()) != null
        })
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(main).nextStartedActivity
        assertEquals(PharmacistReviewActivity::class.java.name, next.component!!.className)
        assertEquals("RP20261216005", next.getStringExtra("id"))
    }
}
