/*
 * Opens the e-prescription screen for a picture URL on a backend started for each test, presses
 * its save button, then checks the toast and the public Pictures directory. save clears
 * lastToastText before the click, so the wait sees only the toast of this save. One test saves an
 * order's picture and decodes the single file written. The other asks for a picture the backend
 * does not have and expects a failure toast and an empty album.
 */
package uni.UNI9A88F00.ui.historyOfPrescription

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import app.net.ui.lastToastText
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import uni.UNI9A88F00.R

/** C21/S11: the e-prescription picture saved to the album. */
@RunWith(RobolectricTestRunner::class)
class ElectronicPrescriptionActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        // Storage permissions are granted up front, so the save is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @After
    fun tearDown() = Screens.stopBackend(backend)

    /**
     * listFiles returns null when the directory does not exist, and orEmpty turns that into an
     * empty album.
     */
    private fun album() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles().orEmpty().toList()

    private fun save(img: String) {
        val intent = ElectronicPrescriptionActivity.createIntent(RuntimeEnvironment.getApplication(), "电子处方", img)
        val activity = Robolectric.buildActivity(ElectronicPrescriptionActivity::class.java, intent).setup().get()
        lastToastText = null
        activity.findViewById<View>(R.id.btn).performClick()
        // The wait allows up to 10000 ms for either the success toast or the failure toast.
        assertTrue("a save result is told", Screens.waitFor(10000) { lastToastText != null })
    }

    @Test
    fun prescriptionPictureIsSavedToTheAlbum() {
        save(System.getProperty("app.backend") + "/files/rp/RP20261214001.png")
        assertEquals("已保存到相册！", lastToastText)
        val saved = album().single()
        // decodeFile returns null for anything that is not a readable bitmap, so a non-null result
        // means a real picture was written.
        assertNotNull("a PNG picture", BitmapFactory.decodeFile(saved.path))
    }

    @Test
    fun missingPictureSavesNothing() {
        save(System.getProperty("app.backend") + "/files/rp/NO-SUCH-ORDER.png")
        assertEquals("保存失败", lastToastText)
        assertTrue(album().isEmpty())
    }
}
