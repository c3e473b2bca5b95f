/*
 * Checks on Robolectric that PreferencesStore reads back what the app keeps in shared preferences.
 * The first test writes a user the way log-in does and reads it back through getObject and through
 * UserSession's role lookup. The second shows that a value which can't be decoded gives no user,
 * and the third that plain values come back by the type of their default. Each test expects an
 * empty store at its start, and forgetUser clears the process-wide session after it.
 */
package util.storage

import android.util.Base64
import app.user.UserSession
import app.util2.Role
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI9A88F00.bean.UserInfo
import uni.UNI9A88F00.bean.UserTokenEntity

@RunWith(RobolectricTestRunner::class)
class PreferencesStoreTest {

    @After
    fun forgetUser() {
        // UserSession is process-wide; later tests start without this user.
        UserSession.userInfo = null
    }

    /**
     * Builds a fixed user in which only operation varies; it is the role string, and the test
     * below expects "Doctor" to give Role.DOCTOR.
     */
    private fun user(operation: String) = UserInfo(
        "token-1", "1", null, null, null, null, null, null, "张三", operation, "p1", "张三", null, null,
        "u1", null, 2, "zhangsan", null, null, null, null
    )

    /** Stores the user the way log-in does (Base64 of the serialized bean under its class name). */
    private fun storeAsLogin(userInfo: UserInfo) {
        val editor = PreferencesStore.getSharedPreferences().edit()
        val baos = ByteArrayOutputStream()
        ObjectOutputStream(baos).writeObject(userInfo)
        // Base64.DEFAULT breaks the text into lines, so the reader has to accept the multi-line
        // form.
        editor.putString(UserInfo::class.java.simpleName, String(Base64.encode(baos.toByteArray(), Base64.DEFAULT), Charsets.UTF_8))
        PreferencesStore.EditorCompat.apply(editor)
    }

    @Test
    fun keptUserIsReadBackAtStartWithItsRole() {
        // With nothing stored yet, getObject gives null.
        assertNull(PreferencesStore.getObject(UserInfo::class.java))
        val stored = user("Doctor")
        storeAsLogin(stored)

        assertEquals(stored, PreferencesStore.getObject<UserInfo>())
        // With the session cleared, getRole has to load the kept user again, so the role and token
        // below come from the store.
        UserSession.userInfo = null
        assertEquals(Role.DOCTOR, UserSession.getRole())
        assertEquals("token-1", UserSession.userInfo?.token)
    }

    @Test
    fun unreadableStoredUserGivesNoUser() {
        // A plain string under the bean's key can't be decoded, and getObject gives null instead
        // of throwing.
        PreferencesStore.putValue(UserInfo::class.java.simpleName, "not base64 of a bean")
        assertNull(PreferencesStore.getObject(UserInfo::class.java))
    }

    @Test
    fun valuesReadBackByTheirDefaultsType() {
        PreferencesStore.putValue("YinSi", "true")
        PreferencesStore.putValue("count", 3)
        // The default's type picks how the value is read: a String default returns the stored
        // "true" as text.
        assertEquals("true", PreferencesStore.getValue("YinSi", ""))
        assertEquals(3, PreferencesStore.getValue("count", 0))
        // a stored value of another type gives the default back
        assertEquals(7L, PreferencesStore.getValue("count", 7L))
    }
}
