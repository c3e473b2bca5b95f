/*
 * Runs the message notification screen against a test backend while logged in as a pharmacist, and
 * checks that only that user's messages are listed and that the category picker opens with its
 * entries. Setup starts the backend, resets the HTTP client and stores the login before any screen
 * is built, and teardown shuts the backend down.
 */
package uni.UNI9A88F00.ui.me.messageNotification

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens
import start.resetHttpClient

/** P8 / S19 the operator's message notifications: the user's own messages, the category picker led by "全部". */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        resetHttpClient()
        Screens.storeUser(Screens.login("13900000002", "pharmacist"))
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun ownMessagesShowAndTheCategoriesCanBePicked() {
        val activity = Robolectric.buildActivity(MessageNotificationActivity::class.java).setup().get()
        assertTrue(Screens.waitFor { Screens.text("您的执业资格信息已通过年度核验") != null })
        assertTrue(Screens.text("康宁大药房为您安排了12月早班") != null)
        // Another pharmacist's message is not in the list.
        assertTrue(Screens.text("康宁大药房为您安排了12月晚班") == null)
        // The test waits until the category text has a click listener, because a click made before
        // then would do nothing.
        assertTrue(Screens.waitFor { activity.tvChoiceType.hasOnClickListeners() })
        activity.tvChoiceType.performClick()
        Screens.idle()
        assertTrue(Screens.text("排班通知") != null)
    }
}
