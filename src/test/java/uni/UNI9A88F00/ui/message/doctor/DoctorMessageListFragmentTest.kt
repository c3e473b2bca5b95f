package uni.UNI9A88F00.ui.message.doctor

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import uni.UNI9A88F00.ui.main.MainActivity

/** D12 the doctor's message list (the backend's chat logs) and the unread badge on its tab. */
@RunWith(RobolectricTestRunner::class)
class DoctorMessageListFragmentTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        Screens.storeUser(Screens.login("13900000001", "doctor"))
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun messagesAreListedAndTheBadgeCountsTheUnread() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = Screens.badge(main)
        // The app's clock runs on too, so a first connect that fails is retried (the dispatcher checks every 10 s).
        assertTrue(Screens.waitFor(25000) { Screens.idle(100); badge.isShown && badge.numberView.text.toString() == "2" })
        assertTrue(Screens.waitFor { Screens.text("张伟", true) != null && Screens.text("王丽", true) != null })
        assertEquals("消息列表", Screens.text("消息列表")?.text?.toString())
    }
}
