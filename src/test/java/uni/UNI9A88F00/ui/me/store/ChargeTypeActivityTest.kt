package uni.UNI9A88F00.ui.me.store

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
import uni.UNI9A88F00.ui.main.MainActivity

/** S13: the Me tab's 收费类型 shows the store's charge plan and its purchase history; 购买 only shows the contract popup. */
@RunWith(RobolectricTestRunner::class)
class ChargeTypeActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000003", "store"))
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    @Test
    fun planAndPurchaseHistoryAreShown() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (Screens.find { it is BottomNavigationView }.first() as BottomNavigationView).selectedItemId = R.id.menu_me
        assertTrue(Screens.waitFor { Screens.click("收费类型") })
        val activity = Robolectric.buildActivity(ChargeTypeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The store's plan (type 1: its name, in the plan colour) and its two purchases, the latest first (the only row the screen has room for)
        assertTrue(Screens.waitFor { activity.bind.tvSetMeal.text.toString() == "基础套餐" })
        assertEquals(0xFFCFAE74.toInt(), activity.bind.tvSetMeal.currentTextColor)
        assertTrue(Screens.waitFor { activity.bind.recyclerView.adapter?.itemCount == 2 })
        assertTrue(Screens.text("2026-01-01 09:30:00") != null && Screens.text("套餐类型：基础套餐") != null)

        activity.bind.tvBuy.performClick()
        assertTrue(Screens.waitFor { Screens.find { it.id == R.id.iv_close }.isNotEmpty() })
    }
}
