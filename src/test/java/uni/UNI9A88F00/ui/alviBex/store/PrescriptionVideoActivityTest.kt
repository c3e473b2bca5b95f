/*
 * Drives the store's video consult screens under Robolectric against a backend started for each
 * test, checking both what the screens show and the order's deletedFlag as the backend reports it.
 * setUp starts the backend, logs the store account in, saves it as the current user and grants
 * camera, audio and storage permissions before any activity is built; tearDown stops the backend.
 * call posts JSON to the order API as a given user, state reads the order's flag through it, and
 * room builds the video activity and waits until the patient's name is on screen.
 */
package uni.UNI9A88F00.ui.alviBex.store

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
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
import app.net.ui.lastToastText
import start.Screens
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.main.MainActivity

/** S1 the store resumes (or drops) its unfinished video consult from home; S7 the video consult room waits for the doctor's decision or is cancelled. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionVideoActivityTest {

    private lateinit var backend: BackendServer
    private lateinit var store: UserInfo
    private val rpId = "RP20261216007"

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        store = Screens.login("13900000003", "store")
        Screens.storeUser(store)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    /** A call of [user] to the order API; the reply's data. */
    private fun call(user: UserInfo, path: String, body: String = "{\"rpId\":\"$rpId\"}"): JsonObject {
        // The base address comes from the app.backend system property, so the backend must be
        // running before any call; the default body carries only this test's order id, and audit
        // passes its own body with zt added.
        val request = Request.Builder().url(System.getProperty("app.backend") + "/platform-shenfang3/cfsh/order/patient-v2/$path")
            .header("authorization", user.token).post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        // The call runs synchronously on the test thread; a reply without a body fails on the !!,
        // and a reply that is not a JSON object fails in asJsonObject.
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body()!!.string()).asJsonObject
    }

    /**
     * Reads deletedFlag from the order's info reply; these tests expect "0" while the consult
     * stays open and "1" once it is dropped or left.
     */
    private fun state() = call(store, "info").getAsJsonObject("data").get("deletedFlag").asString

    /**
     * The default intent carries only rp_id; the resume test passes the intent that MainActivity
     * actually started, so the room then runs on the extras the home screen set.
     */
    private fun room(intent: Intent = Intent(RuntimeEnvironment.getApplication(), PrescriptionVideoActivity::class.java).putExtra("rp_id", rpId)): PrescriptionVideoActivity {
        val activity = Robolectric.buildActivity(PrescriptionVideoActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor { Screens.text("孙涛") != null })
        return activity
    }

    @Test
    fun unfinishedVideoConsultIsResumedFromHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { Screens.text("您还有视频问诊的订单没有完成，是否重新进入视频？") != null })
        assertTrue(Screens.click("进入视频"))
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line can still take it.
        assertTrue(Screens.waitFor { shadowOf(main).peekNextStartedActivity() != null })
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(rpId, opened.getStringExtra("rp_id"))
        // The room shows the order and joins its video room (room id 52031)
        val activity = room(opened)
        assertTrue(Screens.waitFor { activity.binding.layoutCloudVideo.isShown })
        assertEquals("0", state())
    }

    @Test
    fun droppingThePromptClosesTheOrder() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(Screens.waitFor { Screens.text("您还有视频问诊的订单没有完成，是否重新进入视频？") != null })
        assertTrue(Screens.click("取消"))
        assertTrue(Screens.waitFor { state() == "1" })
    }

    @Test
    fun theDoctorsDecisionEndsTheConsult() {
        val activity = room()
        val doctor = Screens.login("13900000001", "doctor")
        // A one-second wait whose condition never holds, giving the room that time before the
        // doctor's calls arrive.
        Screens.waitFor(1000) { false }
        // The doctor locks the order first and then audits it with zt "2", which this test expects
        // the room to answer by finishing with the 开方成功 toast.
        call(doctor, "lockStatus")
        call(doctor, "audit", "{\"rpId\":\"$rpId\",\"zt\":\"2\"}")
        assertTrue(Screens.waitFor { activity.isFinishing })
        assertEquals("开方成功", lastToastText)
    }

    @Test
    fun leavingTheRoomCancelsTheOrder() {
        val activity = room()
        // In the room (joined once the permissions are held), back asks first
        assertTrue(Screens.waitFor { activity.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) })
        assertTrue(Screens.waitFor { Screens.text("是否离开房间?") != null })
        assertTrue(Screens.click("确定"))
        assertTrue(Screens.waitFor { activity.isFinishing })
        // Leaving through the confirm dialog must close the order, which reads back as deletedFlag
        // "1".
        assertEquals("1", state())
    }
}
