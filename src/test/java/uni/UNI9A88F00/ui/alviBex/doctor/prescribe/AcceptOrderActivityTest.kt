package uni.UNI9A88F00.ui.alviBex.doctor.prescribe

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast
import start.Screens
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.alviBex.doctor.dialog.RefuseToReasonDialog
import uni.UNI9A88F00.ui.alviBex.doctor.vm.AlviBexDoctorViewModel

/** D2 open an order (the lock), D4 its data and an edit, D10 submit, preview and confirm, D11 refuse with a reason. */
@RunWith(RobolectricTestRunner::class)
class AcceptOrderActivityTest {

    private lateinit var backend: BackendServer
    private lateinit var user: UserInfo
    private val rpId = "RP20261216006"

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        user = Screens.login("13900000001", "doctor")
        Screens.storeUser(user)
    }

    /** The app\'s toasts carry their text in a custom view. */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.toast_text)?.text?.toString()

    @After
    fun tearDown() = backend.shutdown()

    /** The order as the backend keeps it. */
    private fun order(): JsonObject {
        val request = Request.Builder().url(System.getProperty("app.backend") + "/platform-shenfang3/cfsh/order/patient-v2/info")
            .header("authorization", user.token.orEmpty())
            .post(RequestBody.create(MediaType.parse("application/json"), "{\"rpId\":\"$rpId\"}")).build()
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body()!!.string()).asJsonObject.getAsJsonObject("data")
    }

    /** Locks the order as the order pool's 接诊 does, then opens it. */
    private fun open(): AcceptOrderActivity {
        var locked: ApiResponse<Any>? = null
        AlviBexDoctorViewModel().loadAlviBex(rpId).observeForever { locked = it }
        assertTrue(Screens.waitFor { locked != null })
        assertTrue(locked!!.msg, locked!!.isSuccessful)
        val intent = Intent(RuntimeEnvironment.getApplication(), AcceptOrderActivity::class.java).putExtra("id", rpId)
        val activity = Robolectric.buildActivity(AcceptOrderActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor { Screens.text("郑华") != null })
        return activity
    }

    @Test
    fun editedFieldReachesTheBackend() {
        val activity = open()
        assertEquals("5", order().get("deletedFlag").asString)
        val pay = AcceptOrderActivity.getBinding(activity).cardPrescribingInfo.viewBinding.etPay
        assertEquals("7", pay.text.toString())
        pay.requestFocus()
        pay.setText("5")
        pay.clearFocus()
        assertTrue(Screens.waitFor { toastText() == "修改成功" })
        assertEquals("5", order().get("prescriptionNum").asString)
    }

    @Test
    fun submittedPrescriptionIsPreviewedAndConfirmed() {
        val activity = open()
        assertTrue(Screens.click("开方"))
        assertTrue(Screens.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(113, started.requestCode)
        assertEquals(PreviewPrescriptionActivity::class.java.name, started.intent.component?.className)

        val preview = Robolectric.buildActivity(PreviewPrescriptionActivity::class.java, started.intent).setup().get()
        assertTrue(Screens.click("确认无误"))
        assertTrue(Screens.waitFor { preview.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        assertEquals("2", order().get("deletedFlag").asString)
    }

    @Test
    fun refusalNeedsAReasonAndRefusesTheOrder() {
        val activity = open()
        assertTrue(Screens.click("拒绝开方"))
        assertTrue(Screens.waitFor { Screens.text("拒绝原因") != null })
        assertTrue(Screens.click("确定"))
        assertEquals("请选择拒方原因", toastText())

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RefuseToReasonDialog>().first()
        val reason = RefuseToReasonDialog.getBinding(dialog).tvReason
        assertTrue(Screens.waitFor { reason.hasOnClickListeners() })
        reason.performClick()
        assertTrue(Screens.waitFor { Screens.text("患者信息不全") != null })
        assertTrue((Screens.text("患者信息不全")!!.parent as android.view.View).performClick())
        assertTrue(Screens.waitFor { reason.text.toString() == "患者信息不全" })
        assertTrue(Screens.click("确定"))
        assertTrue(Screens.waitFor { activity.isFinishing })
        assertEquals("3", order().get("deletedFlag").asString)
        assertEquals("患者信息不全", order().get("auditReason").asString)
    }
}
