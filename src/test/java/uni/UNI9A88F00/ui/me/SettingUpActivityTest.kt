/*
 * Builds the settings screen under Robolectric, writes a file into the app's cache directory,
 * clicks the cache row and checks that the file is deleted and that a custom toast reports
 * success.
 */
package uni.UNI9A88F00.ui.me

import android.view.View
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.Screens
import uni.UNI9A88F00.R

/** C26 clear the cache from the settings. */
@RunWith(RobolectricTestRunner::class)
class SettingUpActivityTest {

    @Test
    fun clearingTheCacheEmptiesItsFolderAndSaysSo() {
        val activity = Robolectric.buildActivity(SettingUpActivity::class.java).setup().get()
        val cached = File(activity.cacheDir, "picture.jpg").apply { writeText("x") }
        activity.findViewById<View>(R.id.llCache).performClick()
        // The idle of 2000 gives the clearing and its toast time to finish before the checks run.
        Screens.idle(2000)
        assertFalse(cached.exists())
        // The text is read from the toast_text view inside the toast's own layout, and the
        // null-safe chain turns a missing toast into a failed comparison with null.
        assertEquals("清除成功", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString())
    }
}
