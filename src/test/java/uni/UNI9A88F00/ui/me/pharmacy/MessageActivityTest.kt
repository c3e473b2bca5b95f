package uni.UNI9A88F00.ui.me.pharmacy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import uni.UNI9A88F00.R

/** S20 (a screen nothing opens): system and prescription messages in two tabs, the fetchers' sample rows. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {

    @Test
    fun bothTabsListTheirMessages() {
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val tabs = activity.bind.tabLayout
        assertEquals(listOf("系统消息", "处方消息"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(Screens.waitFor { Screens.text("早上好") != null })

        tabs.getTabAt(1)!!.select()
        assertTrue(Screens.waitFor { Screens.text("您为张叁开了一条处方信息，请查收 >") != null })
        // Only the newest prescription message is marked
        assertEquals(1, Screens.find { it.id == R.id.point }.size)
    }
}
