/*
 * Drives the store's on-duty plan screens against a test backend while logged in as a store user.
 * open reaches the list the way a user does, through the main screen's Me tab, then builds the
 * list activity from the intent the main screen started and waits for its first row. One test
 * checks the current list and its reload from a filter result, and the other opens the expired
 * list and clears it through the confirm dialog.
 */
package uni.UNI9A88F00.ui.me.store.onDutyPlan

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import uni.UNI9A88F00.bean.ScreenOnDutyPlanBody
import uni.UNI9A88F00.ui.main.MainActivity

/** S16 the store's current on-duty plans (and the filter's result applied), S18 the expired ones, cleared. */
@RunWith(RobolectricTestRunner::class)
class OnDutyPlanActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000003", "store"))
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    /** From the store's home: the Me tab's 值班计划. */
    private fun open(): OnDutyPlanActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (Screens.find { it is BottomNavigationView }.first() as BottomNavigationView).selectedItemId = R.id.menu_me
        assertTrue(Screens.waitFor { Screens.click("值班计划") })
        // Robolectric records started activities without launching them, so the intent is taken
        // from the main screen's shadow and built here.
        val activity = Robolectric.buildActivity(OnDutyPlanActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The longer 10 s wait covers the first load of the list from the backend.
        assertTrue(Screens.waitFor(10000) { Screens.text("早班组") != null })
        return activity
    }

    @Test
    fun currentPlansAreListedAndFiltered() {
        val activity = open()
        assertTrue(Screens.text("晚班组") != null)
        assertTrue(Screens.text("药师：李芳", true)!!.text.contains("备注：负责处方审核"))
        // Expired plans and other stores' plans are not in the list
        assertTrue(Screens.text("周末班组") == null && Screens.text("全天组") == null)

        // The filter screen's result reloads the list under it
        assertTrue(Screens.click("更多"))
        assertTrue(Screens.waitFor { Screens.click("筛选") })
        // The filter screen is never run, and its result is faked. Request code 112 must match the
        // code the list screen passed when it started the filter, and the filter travels under the
        // body extra.
        val filter = shadowOf(activity).nextStartedActivityForResult
        assertEquals(112, filter.requestCode)
        shadowOf(activity).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra("body", ScreenOnDutyPlanBody(name = "赵强", groupName = "晚")))
        // With name 赵强 and group 晚, the reloaded list drops 早班组 and keeps 晚班组.
        assertTrue(Screens.waitFor { Screens.text("早班组") == null })
        assertTrue(Screens.text("晚班组") != null)
    }

    @Test
    fun expiredPlansAreListedAndCleared() {
        val activity = open()
        assertTrue(Screens.click("更多"))
        assertTrue(Screens.waitFor { Screens.click("已过期") })
        val overdue = Robolectric.buildActivity(OverdueOnDutyPlanActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Texts of the expired list's own window (the current list lies under it)
        fun shows(text: String) = overdue.window.decorView.let { root -> Screens.find { it is TextView && it.rootView == root && it.text.toString() == text } }.isNotEmpty()
        assertTrue(Screens.waitFor(10000) { shows("周末班组") })
        // Because shows only looks under the expired window, this 早班组 belongs to the expired list
        // and not to the current row beneath it.
        assertTrue(shows("早班组") && !shows("晚班组"))

        assertTrue(Screens.click("清除记录"))
        assertTrue(Screens.waitFor { Screens.text("是否清除所有已过期记录，\n一旦清除，无法恢复") != null })
        assertTrue(Screens.click("确定"))
        assertTrue(Screens.waitFor { Screens.toast("清除成功") })
        // After clearing, both expired rows are gone and the empty-list text takes their place.
        assertTrue(Screens.waitFor { shows("暂无值班计划") && !shows("周末班组") && !shows("早班组") })
    }
}
