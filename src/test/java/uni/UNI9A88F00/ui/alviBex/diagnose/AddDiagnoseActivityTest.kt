/*
 * Runs AddDiagnoseActivity for the order RP20261216006 against a backend that each test starts,
 * with a doctor's login stored first. Each test works the screen through the Screens helpers and
 * passes only if the activity finishes with the chosen text in the extra "diagnose". Two EditTexts
 * are told apart by window: the search box has the activity's decor view as its root, and the
 * custom-diagnosis field has a different root because it sits in the dialog's window. The recreate
 * test shows that a dialog restored with the screen still sends its text back through the new
 * activity.
 */
package uni.UNI9A88F00.ui.alviBex.diagnose

import android.app.Activity
import android.widget.EditText
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.Screens
import uni.UNI9A88F00.R

/** D9 add a diagnosis: ICD search by keyword, a picked row or a free-text diagnosis goes back as extra "diagnose". */
@RunWith(RobolectricTestRunner::class)
class AddDiagnoseActivityTest {

    /**
     * Each test gets its own server, started in setUp and shut down in tearDown.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        // The user is stored before any activity is built, so the screen opens with a doctor
        // already logged in.
        Screens.storeUser(Screens.login("13900000001", "doctor"))
    }

    /** The app\'s toasts carry their text in a custom view. */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.toast_text)?.text?.toString()

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Returns the controller rather than the activity, because the restore test needs it to call
     * recreate.
     */
    private fun start() = Robolectric.buildActivity(
        AddDiagnoseActivity::class.java, AddDiagnoseActivity.newIntent(RuntimeEnvironment.getApplication(), "RP20261216006")
    ).setup()

    private fun open(): Activity = start().get()

    @Test
    fun searchShowsMatchingDiagnosesAndThePickedOneGoesBack() {
        val activity = open()
        // Before any search the list already shows 急性咽炎, so the search below must replace it and
        // not just add to it.
        assertTrue(Screens.waitFor { Screens.text("急性咽炎") != null })

        (Screens.find { it is EditText && it.rootView == activity.window.decorView }.first() as EditText).setText("支气管")
        assertTrue(Screens.click("搜索"))
        // This passes only when 急性咽炎 has left the list and 急性支气管炎 has come in, which means the
        // list was filtered by the keyword.
        assertTrue(Screens.waitFor { Screens.text("急性咽炎") == null && Screens.text("急性支气管炎") != null })

        Screens.text("急性支气管炎")!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("急性支气管炎", shadowOf(activity).resultIntent.getStringExtra("diagnose"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun customDiagnosisNeedsTextThenGoesBack() {
        val activity = open()
        assertTrue(Screens.click("自定义诊断"))
        Screens.idle()
        // Confirming an empty dialog must only show the toast and leave the screen open.
        assertTrue(Screens.click("确定"))
        assertEquals("请输入诊断", toastText())
        assertFalse(activity.isFinishing)

        (Screens.find { it is EditText && it.rootView != activity.window.decorView }.first() as EditText)
            .setText("病毒性感冒")
        // The field was found by a root other than the activity's decor view, which is the
        // dialog's window.
        assertTrue(Screens.click("确定"))
        assertEquals("病毒性感冒", shadowOf(activity).resultIntent.getStringExtra("diagnose"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun customDiagnosisGoesBackFromADialogRestoredWithTheScreen() {
        val controller = start()
        assertTrue(Screens.click("自定义诊断"))
        Screens.idle()
        // A configuration change recreates the screen, and the system restores the open dialog.
        val activity = controller.recreate().get()
        Screens.idle()
        (Screens.find { it is EditText && it.rootView != activity.window.decorView }.first() as EditText)
            .setText("病毒性感冒")
        assertTrue(Screens.click("确定"))
        // The result is read from the recreated activity: the restored dialog must send its text
        // to the new instance and not to the destroyed one.
        assertEquals("病毒性感冒", shadowOf(activity).resultIntent.getStringExtra("diagnose"))
        assertTrue(activity.isFinishing)
    }
}
