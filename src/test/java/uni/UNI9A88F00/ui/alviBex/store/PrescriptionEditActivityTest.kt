/*
 * Opens the consult request from MainActivity's 图文问诊 and 视频问诊 entries, fills it and submits it.
 * The child pickers are never run: their results are fed in with receiveResult, or the fields are
 * set directly. Both flows must end by starting PrescriptionVideoActivity with an rp_id. order
 * uses that id to check the stored name, diagnosis and drug, and for video the room id.
 */
package uni.UNI9A88F00.ui.alviBex.store

import android.app.Activity
import android.content.Intent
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
import org.robolectric.Shadows.shadowOf
import app.net.ui.lastToastText
import start.Screens
import uni.UNI9A88F00.bean.DrugKindInfo
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.main.MainActivity

/** S2 and S5: from the store's home, 图文问诊 opens the consult request; filled and submitted, the backend keeps the order. S3: 视频问诊 does the same for a video consult. */
@RunWith(RobolectricTestRunner::class)
class PrescriptionEditActivityTest {

    private lateinit var backend: BackendServer
    /**
     * Its token authorizes the direct info request in order.
     */
    private lateinit var user: UserInfo

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        user = Screens.login("13900000003", "store")
        Screens.storeUser(user)
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    /** The order as the backend keeps it. */
    private fun order(rpId: String): JsonObject {
        val request = Request.Builder().url(System.getProperty("app.backend") + "/platform-shenfang3/cfsh/order/patient-v2/info")
            .header("authorization", user.token.orEmpty())
            .post(RequestBody.create(MediaType.parse("application/json"), "{\"rpId\":\"$rpId\"}")).build()
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body()!!.string()).asJsonObject.getAsJsonObject("data")
    }

    @Test
    fun imageTextConsultIsSavedAndOpensTheRoom() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { Screens.text("图文问诊", true) != null })
        assertTrue(Screens.text("图文问诊", true)!!.performClick())
        val opened = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(PrescriptionEditActivity::class.java, opened).setup().get()
        // Payment types load from the backend and are later picked by index, so the test waits for
        // the list.
        assertTrue(Screens.waitFor { activity.paymentTypeNames.isNotEmpty() })
        val b = activity.bind
        b.edtName.setText("赵六")
        b.edtAge.setText("36")
        b.edtPhone.setText("1370000009")
        b.btnSubmit.performClick()
        // A ten-digit phone must block submit with this toast.
        assertEquals("请输入正确的手机号", lastToastText)
        b.edtPhone.setText("13700000099")
        b.edtMainSuit.setText("咳嗽三天")
        b.tvAddDiagnosis.performClick()
        val diagnose = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10086, diagnose.requestCode)
        // The diagnosis picker's answer is a plain intent with the diagnose extra.
        shadowOf(activity).receiveResult(diagnose.intent, Activity.RESULT_OK, Intent().putExtra("diagnose", "急性支气管炎"))
        b.rpView.binding.tvAdd.performClick()
        val drug = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10087, drug.requestCode)
        val info = DrugKindInfo(drugname = "阿莫西林胶囊", drugSpec = "0.25g*24粒", saleAmount = "2", saleUnit = "盒")
        // Uses the same extras AddDrugActivity returns, marked as not a modification.
        shadowOf(activity).receiveResult(drug.intent, Activity.RESULT_OK, Intent().putExtra("data_drug_info", info).putExtra("data_drug_modify", false))
        // Sets the payment label straight from the loaded names; index 1 needs at least two of
        // them.
        b.tvPaymentType.text = activity.paymentTypeNames[1]

        b.btnSubmit.performClick()
        assertTrue(Screens.waitFor { activity.isFinishing })
        // Drains started activities until the consult room, since others may start first; the
        // sequence stops at the first null, so first throws if the room never started.
        val room = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == PrescriptionVideoActivity::class.java.name }
        val rpId = room.getStringExtra("rp_id")!!
        val saved = order(rpId)
        assertEquals("赵六", saved.get("name").asString)
        assertEquals("急性支气管炎", saved.getAsJsonArray("recordEntityList")[0].asJsonObject.get("icdName").asString)
        assertEquals("阿莫西林胶囊", saved.getAsJsonArray("drugsEntityList")[0].asJsonObject.get("drugname").asString)
    }

    @Test
    fun videoConsultGetsARoomAndOpensTheVideoScreen() {
        // Camera, microphone and storage permissions are granted first so the video flow meets no
        // permission prompt.
        org.robolectric.RuntimeEnvironment.getApplication().let { shadowOf(it) }.grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { Screens.text("视频问诊", true) != null })
        assertTrue(main.findViewById<android.view.View>(uni.UNI9A88F00.R.id.tv_video_see_a_doctor).performClick())
        val activity = Robolectric.buildActivity(PrescriptionEditActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(Screens.waitFor { activity.paymentTypeNames.isNotEmpty() })
        val b = activity.bind
        assertEquals("发起视频问诊", b.btnSubmit.text.toString())
        b.edtName.setText("钱七")
        b.edtAge.setText("52")
        b.edtPhone.setText("13700000077")
        // Diagnosis and drug go straight onto the views instead of through the pickers.
        b.tvNewDiagnosis.text = "高血压"
        val info = DrugKindInfo(drugname = "苯磺酸氨氯地平片", drugSpec = "5mg*28片", saleAmount = "1", saleUnit = "盒")
        b.rpView.addDrug(info)
        b.tvPaymentType.text = activity.paymentTypeNames[0]

        b.btnSubmit.performClick()
        // The room opens only after the backend answers, so the test waits for a started activity.
        assertTrue(Screens.waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PrescriptionVideoActivity::class.java.name, opened.component?.className)
        val saved = order(opened.getStringExtra("rp_id")!!)
        assertEquals("钱七", saved.get("name").asString)
        // The saved order must carry a numeric room id of at least five digits.
        assertTrue(saved.get("sproomid").asString.matches(Regex("\\d{5,}")))
        assertTrue(activity.isFinishing)
    }
}
