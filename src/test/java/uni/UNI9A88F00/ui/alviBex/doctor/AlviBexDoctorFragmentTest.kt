package uni.UNI9A88F00.ui.alviBex.doctor

import android.view.View
import android.widget.TextView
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
import org.robolectric.annotation.Config
import start.Screens
import uni.UNI9A88F00.R
import uni.UNI9A88F00.ui.alviBex.doctor.dialog.ChoicePrescriptionTypeDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.AcceptOrderActivity
import uni.UNI9A88F00.ui.main.MainActivity

/** D1 start and pause taking orders over the socket: the order pool shows the orders the backend pushes; D3 the consult reminder. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // room for both rows of the pool under its header
class AlviBexDoctorFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000001", "doctor"))
    }

    @After
    fun tearDown() = backend.shutdown()

    /** A shown row of the pool's list holds [name]. */
    private fun inPool(list: View, name: String) = Screens.find { it is TextView && it.text.contains(name) }
        .any { v -> generateSequence(v) { it.parent as? View }.contains(list) }

    @Test
    fun startingShowsThePoolAndPausingHidesIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pool = main.supportFragmentManager.fragments.filterIsInstance<AlviBexDoctorFragment>().first()
        // The socket has logged in once its first pushes (state 17, then badge 30) have come.
        // The app's clock runs on too, so a first connect that fails is retried (the dispatcher checks every 10 s).
        assertTrue(Screens.waitFor(25000) { Screens.idle(100); Screens.badge(main).numberView.text.isNotEmpty() })
        assertTrue(Screens.click("开始接诊"))
        Screens.idle()
        val dialog = pool.childFragmentManager.fragments.filterIsInstance<ChoicePrescriptionTypeDialog>().first()
        dialog.binding.layoutChoiceGraphicVideo.performClick()
        dialog.binding.tvBtn.performClick()
        val list = pool.requireView().findViewById<View>(R.id.layout)
        assertTrue(Screens.waitFor { inPool(list, "郑华") && inPool(list, "孙涛") })
        assertTrue(Screens.text("图文与视频", true) != null)
        // each row's 接诊 (white text) is filled in blue
        val buttons = Screens.find { it.id == R.id.tvBtn && (it as TextView).text == "接诊" }
        assertEquals(2, buttons.size)
        buttons.forEach { assertEquals(0xFF1189FF.toInt(), (it.background as android.graphics.drawable.GradientDrawable).color?.defaultColor) }

        Screens.idle(1000)
        assertTrue(Screens.click("暂停接诊"))
        assertTrue(Screens.waitFor { Screens.text("开始接诊") != null && !list.isShown })
    }

    /** Takes image-text orders (the pool holds 郑华's, waiting for minutes) and waits for the server's reminder (21) of it. */
    private fun reminded(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pool = main.supportFragmentManager.fragments.filterIsInstance<AlviBexDoctorFragment>().first()
        assertTrue(Screens.waitFor(25000) { Screens.idle(100); Screens.badge(main).numberView.text.isNotEmpty() })
        assertTrue(Screens.click("开始接诊"))
        Screens.idle()
        val dialog = pool.childFragmentManager.fragments.filterIsInstance<ChoicePrescriptionTypeDialog>().first()
        dialog.binding.layoutChoiceImage.performClick()
        dialog.binding.tvBtn.performClick()
        assertTrue(Screens.waitFor { Screens.text("郑华", true) != null })
        assertTrue(Screens.waitFor(12000) { Screens.text("患者郑华已等待接诊，是否继续开方？") != null })
        return main
    }

    @Test
    fun refusingTheReminderTakesTheOrderOutOfThePool() {
        reminded()
        assertTrue(Screens.click("拒绝开方"))
        assertTrue(Screens.waitFor { Screens.text("郑华", true) == null && Screens.text("暂无处方") != null })
    }

    @Test
    fun continuingTheReminderOpensTheOrder() {
        val main = reminded()
        assertTrue(Screens.click("继续开方"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(Screens.waitFor { (app.peekNextStartedActivity() ?: shadowOf(main).peekNextStartedActivity()) != null })
        val next = app.nextStartedActivity ?: shadowOf(main).nextStartedActivity
        assertEquals(AcceptOrderActivity::class.java.name, next.component!!.className)
        assertEquals("RP20261216006", next.getStringExtra("id"))
    }
}
