package start

import android.content.Intent
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uni.UNI9A88F00.ui.launch.LaunchActivity
import uni.UNI9A88F00.ui.login.LoginActivity

/**
 * The start command (README): runs the app in Robolectric, its host here, from LaunchActivity as the
 * launcher starts it, against the backend stand-in, and writes a picture of each screen it reaches
 * under target/start/: the privacy dialog of the first start, then (after 同意) the log-in screen.
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * (Its name keeps it out of the ordinary test run.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val backend = Screens.startBackend()
        try {
            val out = File("target/start").apply { mkdirs() }
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val launchController = Robolectric.buildActivity(LaunchActivity::class.java, launcher).setup()
            val launch = launchController.get()
            Screens.idle()
            assertNotNull("privacy dialog", Screens.text("同意"))
            println("screen: " + Screens.capture(File(out, "1-privacy-dialog.png")).absolutePath)

            assertTrue(Screens.click("同意"))
            Screens.idle(2500)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(launch).nextStartedActivity
            assertNotNull("the start opens the next screen", next)
            assertTrue(next.component?.className == LoginActivity::class.java.name)
            // The launch screen finished itself; the system destroys it, and its privacy dialog goes with its window.
            assertTrue(launch.isFinishing)
            launchController.pause().stop().destroy()
            Robolectric.buildActivity(LoginActivity::class.java, next).setup()
            Screens.idle()
            println("screen: " + Screens.capture(File(out, "2-login.png")).absolutePath)
        } finally {
            Screens.stopBackend(backend)
        }
    }
}
