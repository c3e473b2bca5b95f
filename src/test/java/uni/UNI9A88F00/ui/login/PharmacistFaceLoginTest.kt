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
 * C5: a pharmacist's log-in goes through the face check (LoginSubmitHandler → the SDK → the action liveness page with the
 * front camera) and, when it passes, on to MainActivity with the toast "刷脸成功!".
 */
@RunWith(RobolectricTestRunner::class)
class PharmacistFaceLoginTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = Screens.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_FRONT
            orientation = 270
        })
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
    fun passedFaceCheckOpensTheMainScreen() {
        val user = Screens.login("13900000002", Role.PHARMACIST.type)
        assertNotNull("the pharmacist's face parameters", user.appdata)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Screens.idle()
        login.binding.etUsername.setText("13900000002")

        LoginSubmitHandler(login, Role.PHARMACIST.type).invoke(user)
        val started = shadowOf(login).nextStartedActivity
        assertEquals(FaceVerifyActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(FaceVerifyActivity::class.java, started).setup().get()
        Screens.idle()
        val fragment = page.fragmentManager.findFragmentByTag("rootFragment") as FaceRecordFragment
        assertEquals(true, Screens.waitFor(10000) {
            fragment.weCamera.previewCallbackStarted && (fragment.weCamera.cameraDevice as CameraV1?)?.camera != null
        })
        val camera = (fragment.weCamera.cameraDevice as CameraV1).camera

        var next = shadowOf(login).nextStartedActivity
        var i = 0
        while (next == null && i < 400) {
            shadowOf(camera).invokePreviewCallback(frame(if (i % 2 == 0) 110 else 170))
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120))
            next = shadowOf(login).nextStartedActivity
            i++
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
        assertEquals("刷脸成功!", toast.text.toString())
    }
}
