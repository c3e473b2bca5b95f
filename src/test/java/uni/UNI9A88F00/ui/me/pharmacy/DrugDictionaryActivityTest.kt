package uni.UNI9A88F00.ui.me.pharmacy

import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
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

/** S15: the Me tab's 药品字典 searches the drug dictionary by name or pinyin, western or Chinese medicine (the toolbar switches). */
@RunWith(RobolectricTestRunner::class)
class DrugDictionaryActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000003", "store"))
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    @Test
    fun searchFindsTheDrugsOfTheChosenKind() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (Screens.find { it is BottomNavigationView }.first() as BottomNavigationView).selectedItemId = R.id.menu_me
        assertTrue(Screens.waitFor { Screens.click("药品字典") })
        val activity = Robolectric.buildActivity(DrugDictionaryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // The first load lists western drugs ("1", as the drug search of a consult request) whose name or pinyin has an "a"
        assertTrue(Screens.waitFor { Screens.text("阿莫西林") != null })
        assertTrue(Screens.text("用法：口服") != null)
        activity.binding.edtSearch.setText("GC")
        activity.binding.tvSearch.performClick()
        assertTrue(Screens.waitFor { Screens.text("阿莫西林") == null })
        assertTrue(Screens.text("甘草") == null)

        // The toolbar switches to Chinese medicine, where the same pinyin finds a herb
        assertTrue(Screens.click("切换到中药"))
        assertTrue(Screens.waitFor { Screens.text("甘草") != null })
        assertTrue(Screens.text("药品规格：10g") != null && Screens.text("切换到西药") != null)
    }
}
