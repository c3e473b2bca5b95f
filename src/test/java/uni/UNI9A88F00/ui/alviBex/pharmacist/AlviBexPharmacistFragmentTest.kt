package uni.UNI9A88F00.ui.alviBex.pharmacist

import android.widget.CheckBox
import androidx.fragment.app.Fragment
import backend.BackendServer
import callback.BaseLoadCallback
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
import uni.UNI9A88F00.socket.SocketDispatcher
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
        // The socket's log-in answers with the review state (17, paused): a tap before that answer would be undone by it.
        var states = 0 // counted by a watcher of its own (the app keeps one per screen class)
        SocketDispatcher.observeFragment(object : Fragment() {}, object : BaseLoadCallback() {
            override fun onPageLoaded(packageCode: Int, data: String) {
                if (packageCode == 17) states++
            }
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Up to 25 s: a first connect that fails is retried by the dispatcher's 10 s check.
        assertTrue(Screens.waitFor(25000) { Screens.idle(100); states > 0 })
        Screens.waitFor(1000) { states > 1 } // the log-in's answer and the one to the pause the pool sends on opening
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
