/*
 * Tests the video call screen with a pharmacist session and the camera, audio and storage
 * permissions already granted. open builds the screen from a VideoCallBean whose from id picks the
 * side: S3001 differs from the session's P2001, which makes this the called side with answer and
 * refuse buttons, while P2001 makes it the caller. idle advances the main looper's clock and runs
 * whatever is due, so posted work and the timer can run.
 */
package uni.UNI9A88F00.ui.video

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.user.UserSession
import java.time.Duration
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
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.bean.VideoCallBean

/** C18 the video call: the called side answers (room, elapsed time, hang up) or refuses; the calling side enters at once. */
@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest {

    @Before
    fun setUp() {
        // The user id P2001 in this session matches the from id used by the calling-side test.
        UserSession.userInfo = UserInfo(
            "token-1", null, null, null, null, null, null, null, "李芳", "pharmacist", "P2001", "李芳", null, null,
            "P2001", null, 2, "13900000002", null, null, null, null
        )
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun open(from: String) = Robolectric.buildActivity(
        VideoCallActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VideoCallActivity::class.java).putExtra(
            "data", VideoCallBean(200, "视频来电", 123456, "P2001", "sig-P2001-123456", from, "康宁大药房", null)
        )
    ).setup().get()

    /**
     * idleFor moves the paused main looper's clock forward by ms and runs tasks due by then, and
     * the extra idle runs anything those tasks posted.
     */
    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun VideoCallActivity.text(id: Int) = findViewById<TextView>(id)

    /**
     * Turns an mm:ss text into seconds, so 01:05 gives 1*60+5 = 65.
     */
    private fun seconds(mmss: CharSequence) = mmss.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    @Test
    fun answeredCallCountsTheTimeAndHangsUp() {
        val activity = open("S3001")
        assertEquals("康宁大药房", activity.text(R.id.tvName).text.toString())
        assertEquals("视频来电", activity.text(R.id.tvMsg).text.toString())
        assertEquals("拒绝", activity.text(R.id.tvRefused).text.toString())

        activity.text(R.id.tvAnswer).performClick()
        idle()
        assertEquals("挂断", activity.text(R.id.tvRefused).text.toString())
        assertEquals(View.GONE, activity.text(R.id.tvAnswer).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.viewCloudVideoOppositeSide).visibility)
        // The elapsed time goes up a second a second.
        val start = seconds(activity.text(R.id.tvTime).text)
        // Three seconds of looper time must add exactly 3 to the shown time, for example taking
        // 00:00 to 00:03.
        idle(3000)
        assertEquals(start + 3, seconds(activity.text(R.id.tvTime).text))

        activity.text(R.id.tvRefused).performClick()
        // Hanging up does not finish the screen at once, and finishing only happens once the
        // looper runs.
        assertFalse(activity.isFinishing)
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusedCallClosesWithoutEnteringTheRoom() {
        val activity = open("S3001")
        activity.text(R.id.tvRefused).performClick()
        // Refusing finishes the screen before any idle, and the time text stays hidden because the
        // room was never entered.
        assertTrue(activity.isFinishing)
        assertEquals(View.GONE, activity.text(R.id.tvTime).visibility)
    }

    @Test
    fun callingSideEntersTheRoomAtOnce() {
        val activity = open("P2001")
        assertEquals(View.GONE, activity.text(R.id.tvAnswer).visibility)
        idle()
        assertEquals("挂断", activity.text(R.id.tvRefused).text.toString())
        assertEquals(View.VISIBLE, activity.text(R.id.tvTime).visibility)
    }
}
