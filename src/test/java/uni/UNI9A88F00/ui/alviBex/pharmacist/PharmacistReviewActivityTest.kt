/*
 * Checks approving and rejecting a prescription against a local backend. setUp logs the pharmacist
 * in, stores the user and locks the order over HTTP. open builds PharmacistReviewActivity and
 * waits until its buttons are wired. Each test confirms through the dialog, waits for the screen
 * to finish and reads the order back with call: approval must leave deletedFlag at 8, rejection at
 * 9 with the picked reason in auditReason.
 */
package uni.UNI9A88F00.ui.alviBex.pharmacist

import android.content.Intent
import android.view.View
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
import start.Screens
import start.resetHttpClient
import uni.UNI9A88F00.R

/** P4 approve and P5 reject a prescription the pharmacist opened (and so locked) from the review pool. */
@RunWith(RobolectricTestRunner::class)
class PharmacistReviewActivityTest {

    private lateinit var backend: BackendServer
    /**
     * Sent by call as the authorization header.
     */
    private lateinit var token: String
    private val rpId = "RP20261216005"

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        resetHttpClient()
        val user = Screens.login("13900000002", "pharmacist")
        token = user.token
        Screens.storeUser(user)
        // What the review pool's row button does before it opens the screen (P2).
        assertEquals(200, call("cfsh/order/patient-v2/lockStatus", mapOf("rpId" to rpId, "openPage" to 2, "deletedFlag" to 6)).get("code").asInt)
    }

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Runs synchronously on the test thread and parses the whole reply as one JSON object; a reply
     * without a body fails on the !! instead of returning.
     */
    private fun call(path: String, body: Map<String, Any?>): JsonObject {
        val request = Request.Builder().url(System.getProperty("app.backend") + "/platform-shenfang3/" + path)
            .header("authorization", token)
            .post(RequestBody.create(MediaType.parse("application/json"), com.google.gson.Gson().toJson(body))).build()
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body()!!.string()).asJsonObject
    }

    /**
     * deletedFlag is read as a string, so the tests compare it with "8" and "9".
     */
    private fun state() = call("cfsh/order/patient-v2/info", mapOf("rpId" to rpId)).getAsJsonObject("data").get("deletedFlag").asString

    private fun open(): PharmacistReviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PharmacistReviewActivity::class.java).putExtra("id", rpId)
        val activity = Robolectric.buildActivity(PharmacistReviewActivity::class.java, intent).setup().get()
        // The buttons are wired once the prescription has loaded.
        assertTrue(Screens.waitFor { activity.findViewById<View>(R.id.btnTrue).hasOnClickListeners() })
        return activity
    }

    @Test
    fun approvedPrescriptionIsAuditedAndTheScreenCloses() {
        val activity = open()
        assertTrue(Screens.click("通过"))
        Screens.idle()
        assertTrue(Screens.text("确定审核通过此处方？") != null)
        assertTrue(Screens.click("确定"))
        // The screen finishes asynchronously after the confirm, so the state is read only once it
        // is finishing.
        assertTrue(Screens.waitFor { activity.isFinishing })
        assertEquals("8", state())
    }

    @Test
    fun rejectedPrescriptionKeepsTheChosenReason() {
        val activity = open()
        // 驳回 shows its layout's white background, no tint over it
        val refuse = activity.findViewById<View>(R.id.btnFalse)
        // A tint would recolour the white GradientDrawable the next line checks.
        assertEquals(null, refuse.backgroundTintList)
        assertEquals(android.graphics.Color.WHITE, (refuse.background as android.graphics.drawable.GradientDrawable).color?.defaultColor)
        assertTrue(Screens.click("驳回"))
        Screens.idle()
        assertTrue(Screens.text("驳回原因") != null)
        // The reasons come from the backend; the field opens the list once they are there.
        assertTrue(Screens.waitFor { Screens.find { it.id == R.id.tvReason }.firstOrNull()?.hasOnClickListeners() == true })
        Screens.find { it.id == R.id.tvReason }.first().performClick()
        Screens.idle()
        // The row around the reason's text takes the tap.
        var row: View = Screens.text("需线下就诊")!!
        // Climbs to the nearest ancestor that has a click listener; the loop needs one below the
        // root.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        Screens.idle()
        assertTrue(Screens.click("确定"))
        assertTrue(Screens.waitFor { activity.isFinishing })
        // The reject path must also dismiss its loading popup before the screen ends.
        assertTrue("no loading popup left", Screens.find { it is com.lxj.xpopup.impl.LoadingPopupView }.isEmpty())
        assertEquals("9", state())
        assertEquals("需线下就诊", call("cfsh/order/patient-v2/info", mapOf("rpId" to rpId)).getAsJsonObject("data").get("auditReason").asString)
    }
}
