package uni.UNI9A88F00.ui.video

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.VideoCallBean

/** C18 the video call: the called side answers (room, elapsed time, hang up) or refuses; the calling side enters at once. */
@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000002", "pharmacist"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun open(from: String) = Robolectric.buildActivity(
        VideoCallActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VideoCallActivity::class.java).putExtra(
            "data", VideoCallBean(200, "视频来电", 123456, "P2001", "sig-P2001-123456", from, "康宁大药房", null)
        )
    ).setup().get()

    @Test
    fun answeredCallCountsAndHangsUp() {
        val activity = open("S3001")
        assertTrue(Screens.text("康宁大药房") != null)
        assertTrue(Screens.text("视频来电") != null)
        assertTrue(Screens.click("接听"))
        assertTrue(Screens.waitFor { Screens.text("挂断") != null })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvAnswer).visibility)
        Screens.idle(3000)
        assertEquals("00:03", activity.findViewById<TextView>(R.id.tvTime).text.toString())
        assertTrue(Screens.click("挂断"))
        assertTrue(Screens.waitFor { activity.isFinishing })
    }

    @Test
    fun refusedCallCloses() {
        val activity = open("S3001")
        assertTrue(Screens.click("拒绝"))
        Screens.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun callingSideEntersTheRoomAtOnce() {
        val activity = open("P2001")
        assertNull(Screens.text("接听"))
        assertTrue(Screens.waitFor { Screens.text("挂断") != null })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvTime).visibility)
    }
}
