/*
 * Drives the drug picker as opened from PrescriptionEditActivity. addDrug taps the Rp list's add
 * button, checks the request code and builds AddDrugActivity from the captured intent. pick types
 * a key and taps the matching suggestion. The picker's result intent is handed back to the editor
 * with receiveResult. The tests cover a western drug's count and unit, the Chinese dose check,
 * paging of search results, editing one row in place and the five-drug cap. One test restarts the
 * backend with extra seed drugs.
 */
package uni.UNI9A88F00.ui.alviBex.store

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import start.Screens
import uni.UNI9A88F00.bean.DrugKindInfo

/** S6: the consult request's 添加 opens the drug search; the picked drug comes back into the Rp list (western: count, Chinese: a dose); 修改 edits a row in place. */
@RunWith(RobolectricTestRunner::class)
class AddDrugActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000003", "store"))
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    /** Opens the drug search from the request's Rp list as the user does; the request and the search screen. */
    private fun addDrug(editor: PrescriptionEditActivity): Pair<ShadowActivity.IntentForResult, AddDrugActivity> {
        editor.bind.rpView.binding.tvAdd.performClick()
        // Robolectric launches nothing, so the captured intent builds the screen; the result must
        // later be delivered with this same request.
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(10087, request.requestCode)
        return request to Robolectric.buildActivity(AddDrugActivity::class.java, request.intent).setup().get()
    }

    /** Types [key] and picks the suggestion [name]. */
    private fun pick(add: AddDrugActivity, key: String, name: String) {
        add.viewBinding.edtDrug.setText(key)
        // EditTexts are left out so the typed key itself never counts as the suggestion; the wait
        // covers the backend search.
        assertTrue(Screens.waitFor { Screens.find { it is TextView && it !is EditText && it.text.toString() == name }.isNotEmpty() })
        Screens.find { it is TextView && it !is EditText && it.text.toString() == name }.first().performClick()
        // Once a drug is picked the suggestion card must be hidden.
        assertFalse(add.viewBinding.cardView.isShown)
    }

    @Test
    fun pickedWesternDrugJoinsTheRpList() {
        val editor = Robolectric.buildActivity(PrescriptionEditActivity::class.java).setup().get()
        val (request, add) = addDrug(editor)
        assertFalse(add.viewBinding.traditionalLayout.isShown)
        pick(add, "阿莫", "阿莫西林胶囊")
        assertEquals("0.25g*24粒", add.viewBinding.tvSize.text.toString())
        add.viewBinding.adderView.value = "3"
        add.viewBinding.buttonOk.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // Delivers the picker's result as onActivityResult would get it; the drug must then be the
        // list's only entry.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        val drug = editor.bind.rpView.drugMap.values.single()
        assertEquals("阿莫西林胶囊", drug.drugname)
        assertEquals("3", drug.saleAmount)
        assertEquals("盒", drug.saleUnit)
    }

    @Test
    fun chineseDrugNeedsAPositiveDose() {
        val editor = Robolectric.buildActivity(PrescriptionEditActivity::class.java).setup().get()
        // Checking the box before opening the picker makes it show the dose layout.
        editor.bind.cbChineseMedicine.isChecked = true
        val (_, add) = addDrug(editor)
        assertTrue(add.viewBinding.traditionalLayout.isShown)
        pick(add, "HQ", "黄芪")
        assertEquals("15", add.viewBinding.edtDosage.text.toString())
        add.viewBinding.edtDosage.setText("0")
        add.viewBinding.buttonOk.performClick()
        // A zero dose is refused with a toast and the picker stays open.
        assertTrue(Screens.toast("请输入正确的药品每次用量"))
        assertFalse(add.isFinishing)
        add.viewBinding.edtDosage.setText("12.50")
        add.viewBinding.buttonOk.performClick()
        val info = shadowOf(add).resultIntent.getSerializableExtra("data_drug_info") as DrugKindInfo
        // The trailing zero is dropped, so 12.50 comes back as 12.5 with unit g.
        assertEquals("12.5", info.dosaNum)
        assertEquals("g", info.dosaUnit)
    }

    @Test
    fun scrollingToTheEndOfAFullPageLoadsTheNextOne() {
        // A store whose dictionary holds 12 drugs named 维C片: the first page brings 10, the second the other 2.
        Screens.stopBackend(backend)
        // The lambda edits the backend's seed data, here adding twelve entries to its drugs array;
        // the login is stored again against the new server.
        backend = Screens.startBackend { data ->
            repeat(12) { n ->
                data.getAsJsonArray("drugs").add(JsonObject().apply {
                    addProperty("drugid", "V$n"); addProperty("drugname", "维C片$n"); addProperty("drugSpec", "0.1g*100片"); addProperty("drugKind", 1)
                })
            }
        }
        Screens.storeUser(Screens.login("13900000003", "store"))

        val editor = Robolectric.buildActivity(PrescriptionEditActivity::class.java).setup().get()
        val (_, add) = addDrug(editor)
        add.viewBinding.edtDrug.setText("维C")
        val list = add.viewBinding.recyclerView
        // Waits for the first page before scrolling to its last row, the step that should load the
        // next page.
        assertTrue(Screens.waitFor { (list.adapter?.itemCount ?: 0) >= 10 })
        list.scrollToPosition(9)
        // The wait's result is ignored; the assertEquals below reports the real count if the
        // second page never came.
        Screens.waitFor(2000) { list.adapter?.itemCount == 12 }
        assertEquals(12, list.adapter?.itemCount)
    }

    @Test
    fun aModifiedDrugReplacesItsRow() {
        val editor = Robolectric.buildActivity(PrescriptionEditActivity::class.java).setup().get()
        editor.bind.rpView.addDrug(DrugKindInfo(drugname = "阿莫西林胶囊", drugSpec = "0.25g*24粒", saleAmount = "2"))
        editor.bind.rpView.addDrug(DrugKindInfo(drugname = "布洛芬缓释胶囊", drugSpec = "0.3g*20粒", saleAmount = "1"))
        // Index 1 is the second row's 修改, so only that row may change.
        Screens.find { it is TextView && it.text.toString() == "修改" }[1].performClick()
        val request = shadowOf(editor).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddDrugActivity::class.java, request.intent).setup().get()
        assertTrue(Screens.text("修改药品") != null)
        assertEquals("布洛芬缓释胶囊", add.viewBinding.edtDrug.text.toString())
        assertEquals("1", add.viewBinding.adderView.value)
        add.viewBinding.adderView.value = "4"
        add.viewBinding.buttonOk.performClick()

        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        // The edited drug keeps its place after the first one instead of being added as a third
        // row.
        assertEquals(listOf("阿莫西林胶囊" to "2", "布洛芬缓释胶囊" to "4"), editor.bind.rpView.drugMap.values.map { it.drugname to it.saleAmount })
    }

    @Test
    fun aWesternListHoldsAtMostFiveDrugs() {
        val editor = Robolectric.buildActivity(PrescriptionEditActivity::class.java).setup().get()
        // Five rows fill the list, so the next tap must only toast and start no picker.
        repeat(5) { editor.bind.rpView.addDrug(DrugKindInfo(drugname = "药$it", drugSpec = "1盒")) }
        editor.bind.rpView.binding.tvAdd.performClick()
        assertTrue(Screens.toast("最多添加5个药品"))
        assertEquals(null, shadowOf(editor).nextStartedActivityForResult)
    }
}
