/*
 * Runs AcceptOrderActivity against a backend that each test starts, logged in as a doctor. open
 * locks the order through AlviBexDoctorViewModel.loadAlviBex, as the pool's 接诊 does, then builds
 * the screen with the extra "id" and waits until the patient's name is shown. What the screen does
 * is checked on the server side: order() reads the order back with the user's token, and tests
 * compare fields such as deletedFlag (5 once opened, 2 after confirming, 3 after refusing),
 * prescriptionNum, auditReason and the drugsEntityList entries. RP20261216006 (郑华) holds the
 * Chinese drugs, and RP20261216007 (孙涛) is the video order, which is opened only after the camera,
 * audio and storage permissions are granted. Typed fields are saved when they lose focus, and
 * picked values are saved when the wheel's 确定 is tapped.
 */
package uni.UNI9A88F00.ui.alviBex.doctor.prescribe

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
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
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.alviBex.doctor.dialog.RefuseToReasonDialog
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.TCMView
import uni.UNI9A88F00.ui.alviBex.doctor.prescribe.view.WesternMedicineView
import uni.UNI9A88F00.ui.alviBex.doctor.vm.AlviBexDoctorViewModel
import uni.UNI9A88F00.ui.web.WebViewActivity

/**
 * D2 open an order (the lock), D4 its data and an edit, D10 submit, preview and confirm, D11 refuse with a reason,
 * D5 the video consult's room, D6 picking a drug's usage, unit and frequency, D7 drug instructions and copying.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptOrderActivityTest {

    /**
     * This is a new server for each test, shut down in tearDown.
     */
    private lateinit var backend: BackendServer
    /**
     * Kept so that order() can send this login's token.
     */
    private lateinit var user: UserInfo
    /**
     * The default order is 郑华's image-text order, which has the Chinese drug list.
     */
    private val rpId = "RP20261216006"

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        // The same user is stored for the app and kept for the direct backend calls.
        user = Screens.login("13900000001", "doctor")
        Screens.storeUser(user)
    }

    /** The app\'s toasts carry their text in a custom view. */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(R.id.toast_text)?.text?.toString()

    @After
    fun tearDown() = backend.shutdown()

    /** The order as the backend keeps it. */
    private fun order(id: String = rpId): JsonObject {
        // The base URL comes from the system property app.backend, and the request posts the rpId
        // as JSON to the same info endpoint with the stored token.
        val request = Request.Builder().url(System.getProperty("app.backend") + "/platform-shenfang3/cfsh/order/patient-v2/info")
            .header("authorization", user.token.orEmpty())
            .post(RequestBody.create(MediaType.parse("application/json"), "{\"rpId\":\"$id\"}")).build()
        // The call runs synchronously on the test thread, and only the "data" object of the reply
        // is returned.
        return JsonParser.parseString(OkHttpClient().newCall(request).execute().body()!!.string()).asJsonObject.getAsJsonObject("data")
    }

    /** Locks the order as the order pool's 接诊 does, then opens it. */
    private fun open(id: String = rpId, patient: String = "郑华"): AcceptOrderActivity {
        var locked: ApiResponse<Any>? = null
        // The pool locks an order before it opens it, and the test repeats that lock;
        // observeForever needs no lifecycle owner, so the value arrives while waitFor runs.
        AlviBexDoctorViewModel().loadAlviBex(id).observeForever { locked = it }
        assertTrue(Screens.waitFor { locked != null })
        // If the lock fails, the backend's msg becomes the failure message.
        assertTrue(locked!!.msg, locked!!.isSuccessful)
        val intent = Intent(RuntimeEnvironment.getApplication(), AcceptOrderActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(AcceptOrderActivity::class.java, intent).setup().get()
        // The patient's name appears only after the order has loaded, so tests start on a filled
        // screen.
        assertTrue(Screens.waitFor { Screens.text(patient) != null })
        return activity
    }

    @Test
    fun editedFieldReachesTheBackend() {
        val activity = open()
        // Opening a locked order leaves deletedFlag at 5, the state the later tests move from.
        assertEquals("5", order().get("deletedFlag").asString)
        val pay = AcceptOrderActivity.getBinding(activity).cardPrescribingInfo.viewBinding.etPay
        assertEquals("7", pay.text.toString())
        // Focus is taken first so that clearFocus below is a real loss of focus, which is when the
        // field is saved.
        pay.requestFocus()
        pay.setText("5")
        pay.clearFocus()
        // The toast 修改成功 confirms the save: prescriptionNum goes from 7 to 5 on the server.
        assertTrue(Screens.waitFor { toastText() == "修改成功" })
        assertEquals("5", order().get("prescriptionNum").asString)
    }

    /** The toolbar's title and action text can be read on its colour (contrast ratio at least 3). */
    private fun assertReadableToolbar(activity: uni.UNI9A88F00.base.activity.BaseActivity, action: String) {
        // The cast expects the toolbar background to be a plain ColorDrawable.
        val bar = (activity.rootToolbar.background as android.graphics.drawable.ColorDrawable).color
        // ColorUtils.calculateContrast gives the ratio from 1 to 21; the title and the action text
        // must each reach 3 against the bar colour.
        listOf(activity.toolbarTitle.currentTextColor, Screens.text(action)!!.currentTextColor)
            .forEach { assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(it, bar) >= 3) }
    }

    @Test
    fun submittedPrescriptionIsPreviewedAndConfirmed() {
        val activity = open()
        assertReadableToolbar(activity, "开方")
        assertTrue(Screens.click("开方"))
        assertTrue(Screens.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val started = shadowOf(activity).nextStartedActivityForResult
        // 113 is the request code the screen uses to start the preview.
        assertEquals(113, started.requestCode)
        assertEquals(PreviewPrescriptionActivity::class.java.name, started.intent.component?.className)

        // The preview is built from the very intent the screen started, so it gets the same
        // extras.
        val preview = Robolectric.buildActivity(PreviewPrescriptionActivity::class.java, started.intent).setup().get()
        assertReadableToolbar(preview, "确认无误")
        assertTrue(Screens.click("确认无误"))
        assertTrue(Screens.waitFor { preview.isFinishing })
        // A loading popup still in the view tree after finishing would cover the next screen.
        assertTrue("no loading popup left", Screens.find { it is com.lxj.xpopup.impl.LoadingPopupView }.isEmpty())
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        // Confirming moves the order from 5 to 2.
        assertEquals("2", order().get("deletedFlag").asString)
    }

    @Test
    fun refusalNeedsAReasonAndRefusesTheOrder() {
        val activity = open()
        assertTrue(Screens.click("拒绝开方"))
        assertTrue(Screens.waitFor { Screens.text("拒绝原因") != null })
        assertTrue(Screens.click("确定"))
        // Without a chosen reason, 确定 shows this toast and the order stays open.
        assertEquals("请选择拒方原因", toastText())

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RefuseToReasonDialog>().first()
        val reason = RefuseToReasonDialog.getBinding(dialog).tvReason
        // The reason view's listener comes a moment after the dialog shows, and a click before
        // that would do nothing.
        assertTrue(Screens.waitFor { reason.hasOnClickListeners() })
        reason.performClick()
        assertTrue(Screens.waitFor { Screens.text("患者信息不全") != null })
        // The click goes to the row that holds the text, because the row and not the text view
        // takes the click.
        assertTrue((Screens.text("患者信息不全")!!.parent as android.view.View).performClick())
        assertTrue(Screens.waitFor { reason.text.toString() == "患者信息不全" })
        assertTrue(Screens.click("确定"))
        assertTrue(Screens.waitFor { activity.isFinishing })
        // Refusing sets deletedFlag to 3 and stores the picked reason as auditReason.
        assertEquals("3", order().get("deletedFlag").asString)
        assertEquals("患者信息不全", order().get("auditReason").asString)
    }

    /** The video order of the pool (room 52031), opened with camera, audio and storage allowed. */
    private fun openVideo(): AcceptOrderActivity {
        // The permissions are granted before opening, so the screen enters the room without asking
        // for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return open("RP20261216007", "孙涛")
    }

    @Test
    fun videoOrderEntersTheRoomAndBackAsksBeforeLeaving() {
        val activity = openVideo()
        val binding = AcceptOrderActivity.getBinding(activity)
        Screens.idle()
        assertTrue(binding.layoutCloudVideo.isShown)
        // A video order shows the room and not the countdown.
        assertFalse(binding.tvCountDown.isShown)

        // Back needs both the down and the up event, as a real key press sends.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(Screens.waitFor { Screens.text("是否离开房间?") != null })
        // Back first asks; the screen finishes only after 确定.
        assertFalse(activity.isFinishing)
        assertTrue(Screens.click("确定"))
        assertTrue(Screens.waitFor { activity.isFinishing })
    }

    /** Turns the shown wheel to [item] as a finger does (scroll, lift) and confirms. */
    private fun pick(item: String) {
        assertTrue(Screens.waitFor { Screens.text(item) != null })
        val wheel = Screens.find { it is uni.UNI9A88F00.widget.WheelView }.first() as uni.UNI9A88F00.widget.WheelView
        // The wheel is scrolled to (index − offset) × itemHeight; for example index 3, offset 1
        // and itemHeight 40 give y = 80.
        wheel.scrollTo(0, (wheel.items.indexOf(item) - wheel.offset) * wheel.itemHeight)
        val now = SystemClock.uptimeMillis()
        // Lifting the finger makes the wheel settle on the item under its current scroll.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // The 200 ms let the wheel settle before its choice is confirmed.
        Screens.idle(200)
        assertTrue(Screens.click("确定"))
    }

    @Test
    fun pickedUsageSaleUnitAndFrequencyReachTheBackend() {
        val activity = openVideo()
        // The video order's first western drug row; each pick below is checked on the first entry
        // of drugsEntityList.
        val row = AcceptOrderActivity.getBinding(activity).cardWesternMedicineInfo.viewBinding.layoutWesternMedicineList
            .getChildAt(0) as WesternMedicineView
        row.viewBinding.tvUsage.performClick()
        pick("外用")
        assertTrue(Screens.waitFor { order("RP20261216007").getAsJsonArray("drugsEntityList")[0].asJsonObject.get("usageName").asString == "外用" })
        row.viewBinding.tvCount.performClick()
        pick("瓶")
        assertTrue(Screens.waitFor { order("RP20261216007").getAsJsonArray("drugsEntityList")[0].asJsonObject.get("saleUnit").asString == "瓶" })
        row.viewBinding.tvFrequencyDate.performClick()
        pick("每日两次")
        // freqUnit may be missing until it is saved, so the read is null-safe.
        assertTrue(Screens.waitFor { order("RP20261216007").getAsJsonArray("drugsEntityList")[0].asJsonObject.get("freqUnit")?.asString == "每日两次" })
        // All three picks also show on the row itself.
        assertEquals("外用 瓶 每日两次", listOf(row.viewBinding.tvUsage, row.viewBinding.tvCount, row.viewBinding.tvFrequencyDate).joinToString(" ") { it.text })
        // D4: a dose typed on the row is saved when the field loses focus
        row.viewBinding.etDosage.requestFocus()
        row.viewBinding.etDosage.setText("3")
        // As with the pay field, losing focus is what saves the dose.
        row.viewBinding.etDosage.clearFocus()
        assertTrue(Screens.waitFor { order("RP20261216007").getAsJsonArray("drugsEntityList")[0].asJsonObject.get("dosaNum").asString == "3" })
    }

    @Test
    fun chineseDrugUsageAndTakingMethodPickedReachTheBackend() {
        val activity = open()
        val card = AcceptOrderActivity.getBinding(activity).cardPrescribingInfo.viewBinding
        (card.layoutTcmLis.getChildAt(1) as TCMView).viewBinding.tvUsage.performClick()
        // This pick applies to the second Chinese drug, which is drugsEntityList index 1 on the
        // server.
        pick("后下")
        assertTrue(Screens.waitFor { order().getAsJsonArray("drugsEntityList")[1].asJsonObject.get("usageName")?.asString == "后下" })
        card.tvTakingMethod.performClick()
        pick("冲服")
        assertTrue(Screens.waitFor { order().get("prescriptionTaking").asString == "冲服" })
        // The picked method shows on the card as well as on the server.
        assertEquals("冲服", card.tvTakingMethod.text.toString())
    }

    @Test
    fun drugWithoutInstructionsSaysSoAndCopyTakesNameAndSpec() {
        val activity = open()
        val row = AcceptOrderActivity.getBinding(activity).cardPrescribingInfo.viewBinding.layoutTcmLis.getChildAt(0) as TCMView
        row.viewBinding.instructions.performClick()
        assertTrue(Screens.waitFor { Screens.text("暂无此药品说明信息") != null })
        // The dialog title starts with 药品说明 and carries the drug's name.
        assertTrue(Screens.text("黄芪", partial = true)!!.text.startsWith("药品说明"))
        assertTrue(Screens.click("确定"))

        row.viewBinding.copy.performClick()
        assertEquals("复制成功", toastText())
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the name and the spec together with nothing between them, here 黄芪 and 10g.
        assertEquals("黄芪10g", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun drugWithInstructionsOpensThemAsAPageTitledWithItsName() {
        val activity = open()
        val row = AcceptOrderActivity.getBinding(activity).cardPrescribingInfo.viewBinding.layoutTcmLis.getChildAt(1) as TCMView
        row.viewBinding.instructions.performClick()
        // A drug that has instructions opens WebViewActivity instead of the dialog, titled with
        // the drug's name.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("当归", page.getStringExtra("title"))
        // The page's webUrl is fetched directly, to check that it serves this drug's text.
        val html = OkHttpClient().newCall(Request.Builder().url(page.getStringExtra("webUrl")!!).build()).execute().body()!!.string()
        assertTrue(html.contains("补血活血"))
    }
}
