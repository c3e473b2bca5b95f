/*
 * Checks that a pharmacist's log-in, handed to LoginSubmitHandler, stops when the face service
 * refuses it. setUp gives the emulated device the camera permission, a front camera and a
 * recording profile, so the face step has hardware to find. The test logs in through Screens.login
 * to get the user with its face parameters, then calls the handler directly instead of tapping the
 * form. Success is judged by absence: no activity started from LoginActivity, and the newest toast
 * carrying the failure text.
 */
package uni.UNI9A88F00.ui.login

import android.Manifest
import android.hardware.Camera
import android.media.CamcorderProfile
import android.os.Looper
import android.widget.TextView
import app.login.callback.LoginSubmitHandler
import app.util2.Role
import backend.BackendServer
import com.webank.facelight.ui.FaceVerifyActivity
import com.webank.facelight.ui.fragment.FaceRecordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import start.Screens
import thirdparty.sdk.mobile.camera.device.v1.CameraV1
import uni.UNI9A88F00.R
import uni.UNI9A88F00.ui.main.MainActivity
import java.time.Duration

/**
 * C5: a pharmacist's log-in goes to the face check (LoginSubmitHandler → the SDK's login at the face service). The
 * service's licence check stays in force and refuses it, so the log-in ends with the failure toast; the face pages
 * themselves run in FaceVerifyFlowTest, begun behind that check.
 */
@RunWith(RobolectricTestRunner::class)
class PharmacistFaceLoginTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        // The permission, the front camera at 270 degrees and the profile are all registered for
        // camera 0 before any activity is built, so anything that looks them up during the log-in
        // finds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_FRONT
            orientation = 270
        })
        // The profile sits in the 480p quality slot (4) and describes 640×480 video at 30 fps.
        ShadowCamcorderProfile.addProfile(0, 4,
            ShadowCamcorderProfile.createProfile(10, 4, 2, 2, 1000000, 30, 640, 480, 3, 64000, 44100, 1))
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun frame(luma: Int) = ByteArray(640 * 480 * 3 / 2).also {
        it.fill(luma.toByte(), 0, 640 * 480)
        it.fill(128.toByte(), 640 * 480, it.size)
    }

    @Test
    fun faceServiceRefusesTheLoginAndTheToastSaysSo() {
        val user = Screens.login("13900000002", Role.PHARMACIST.type)
        assertNotNull("the pharmacist's face parameters", user.appdata)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Screens.idle()
        // The account is typed through the view binding, so the screen holds the same phone as the
        // user passed to the handler.
        login.binding.etUsername.setText("13900000002")

        LoginSubmitHandler(login, Role.PHARMACIST.type).invoke(user)
        Screens.idle()
        assertNull("no face page behind the refused licence check", shadowOf(login).nextStartedActivity)
        // The toast uses a custom layout, so its text is read from R.id.toast_text; the !! fails
        // the test if the latest toast has no view.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
        assertEquals("登录刷脸sdk失败！登录刷脸服务失败", toast.text.toString())
    }
}
