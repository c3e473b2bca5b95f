/*
 * Checks ModifyPasswordActivity for a stored doctor login. The fill helper types all three fields
 * and taps OK. Refused entries must leave the activity open and the backend's password as it was.
 * An accepted change must finish the activity and let the doctor log in with the new password.
 */
package uni.UNI9A88F00.ui.me

import android.widget.EditText
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import uni.UNI9A88F00.R

/** C24 change the password. */
@RunWith(RobolectricTestRunner::class)
class ModifyPasswordActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000001", "doctor"))
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    /**
     * Types the old password and both new entries, taps OK, then idles so the tap's toast or
     * request is under way before the caller checks.
     */
    private fun fill(activity: ModifyPasswordActivity, old: String, new1: String, new2: String) {
        activity.findViewById<EditText>(R.id.edtOldPwd).setText(old)
        activity.findViewById<EditText>(R.id.edtNewPwd1).setText(new1)
        activity.findViewById<EditText>(R.id.edtNewPwd2).setText(new2)
        activity.findViewById<android.view.View>(R.id.buttonOk).performClick()
        Screens.idle()
    }

    @Test
    fun wrongEntriesAreToldAndNothingIsSent() {
        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        // Three refusals in turn: an empty new password, a new one equal to the old, and new
        // entries that differ.
        fill(activity, "123456", "", "")
        fill(activity, "123456", "123456", "123456")
        fill(activity, "123456", "654321", "654320")
        // The wait's result is ignored; it only gives the activity two seconds in which it could
        // finish.
        Screens.waitFor(2000) { activity.isFinishing }
        assertFalse(activity.isFinishing)
        // the backend still has the old password: nothing was sent
        Screens.login("13900000001", "doctor", password = "123456")
    }

    @Test
    fun newPasswordIsKeptByTheBackend() {
        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        fill(activity, "123456", "654321", "654321")
        // Finishing is the sign the change went through; Screens.waitFor's own default timeout
        // applies here.
        assertTrue(Screens.waitFor { activity.isFinishing })
        // Logging in with the new password is the check that the backend kept it.
        Screens.login("13900000001", "doctor", password = "654321")
    }
}
