/*
 * Searches a patient's phone on the store home inside MainActivity, where search types the number
 * and taps 搜索. The first test quotes the found consult into PrescriptionEditActivity and submits
 * it. It then asks the backend's history endpoint directly whether the newest order carries the
 * quoted diagnosis and drug. The second test checks the toasts for a too-short number and for one
 * without records.
 */
package uni.UNI9A88F00.ui.alviBex.store

import android.widget.EditText
import backend.BackendServer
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
import start.Screens
import uni.UNI9A88F00.R
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.ui.main.MainActivity

/** S4: on the store's home a patient's phone finds the last consult, which is quoted into a new request. */
@RunWith(RobolectricTestRunner::class)
class AlviBexStoreFragmentTest {

    private lateinit var backend: BackendServer
    /**
     * Kept so the direct history request can send the store's token.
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

    private fun search(main: MainActivity, phone: String) {
        main.findViewById<EditText>(R.id.edt_search).setText(phone)
        assertTrue(Screens.click("搜索"))
    }

    @Test
    fun lastConsultOfAPhoneIsQuotedIntoANewRequest() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The search button may appear only after the activity is set up, so the test waits for
        // it.
        assertTrue(Screens.waitFor { Screens.text("搜索") != null })
        search(main, "13700000001")
        assertTrue(Screens.waitFor { Screens.text("上次问诊记录") != null })
        assertTrue(Screens.text("姓名：张伟") != null && Screens.text("急性上呼吸道感染") != null && Screens.text("布洛芬缓释胶囊") != null)
        assertTrue(Screens.click("引用"))
        val opened = shadowOf(main).nextStartedActivity
        // 引用 opens the editor with edit_type 1, and the same intent then builds the editor.
        assertEquals(1, opened.getIntExtra("edit_type", -1))

        val edit = Robolectric.buildActivity(PrescriptionEditActivity::class.java, opened).setup().get()
        // A filled paymentTypeNames marks the editor as loaded before the quoted fields are
        // checked.
        assertTrue(Screens.waitFor { edit.paymentTypeNames.isNotEmpty() })
        assertEquals("张伟", edit.bind.edtName.text.toString())
        assertEquals("提交", edit.bind.btnSubmit.text.toString())
        edit.bind.btnSubmit.performClick()
        assertTrue(Screens.waitFor { edit.isFinishing })
        assertTrue(Screens.waitFor { Screens.toast("提交成功") })

        // The new order is now the phone's last consult, with the quoted diagnosis and drug
        val request = Request.Builder().url(System.getProperty("app.backend") + "/platform-shenfang3/cfsh/order/patient-v2/history")
            .header("authorization", user.token).post(RequestBody.create(MediaType.parse("application/json"), "{\"telphone\":\"13700000001\"}")).build()
        val last = JsonParser.parseString(OkHttpClient().newCall(request).execute().body()!!.string()).asJsonObject.getAsJsonObject("data")
        // The history's rpId must have changed from the seeded order, so it shows the one just
        // submitted.
        assertTrue(last.get("rpId").asString != "RP20261214001")
        assertEquals("急性上呼吸道感染", last.getAsJsonArray("recordEntityList")[0].asJsonObject.get("icdName").asString)
        assertEquals("布洛芬缓释胶囊", last.getAsJsonArray("drugsEntityList")[0].asJsonObject.get("drugname").asString)
    }

    @Test
    fun shortOrUnknownPhoneFindsNothing() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { Screens.text("搜索") != null })
        search(main, "1370000")
        // A seven-digit number gets its own toast, while an unknown eleven-digit one gets the
        // no-record toast and no record card.
        assertTrue(Screens.waitFor { Screens.toast("请输入正确的号码") })
        search(main, "13711112222")
        assertTrue(Screens.waitFor { Screens.toast("该号码无问诊记录") })
        assertTrue(Screens.text("上次问诊记录") == null)
    }
}
