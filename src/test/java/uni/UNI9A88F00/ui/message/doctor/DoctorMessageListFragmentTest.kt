package uni.UNI9A88F00.ui.message.doctor

import android.view.View
import backend.BackendServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNI9A88F00.R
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
        // a row's 进入聊天室 opens the chat page of its order, which shows the order's patient
        var row = Screens.text("张伟", true) as View
        while (row.findViewById<View>(R.id.tvBtn) == null) row = row.parent as View
        row.findViewById<View>(R.id.tvBtn).performClick()
        val url = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("webUrl")!!
        assertTrue(url.endsWith("/chat/RP20261214001"))
        assertTrue(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.string().contains("张伟"))
    }
}
