/*
 * Drives MainActivity's own reactions to the backend: an offered update carried through to the
 * installer, and an e-signature prompt pushed after a prescription. Each test starts its own
 * backend, the first with edited data, so the field is nullable and tearDown stops it only when
 * set. The post helper calls the backend's API directly with a user's token, acting as that user
 * while the screen under test listens. The update test also builds UpdateDownloadService from the
 * captured intent, runs its work by hand, and then checks the file on disk and the install intent
 * that follows.
 */
package uni.UNI9A88F00.ui.main

import android.Manifest
import android.content.Intent
import android.os.Environment
import app.net.ui.lastToastText
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.net.ServerSocket
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Screens
import uni.UNI9A88F00.service.UpdateDownloadService
import uni.UNI9A88F00.ui.login.CAWebViewActivity

/** What the main screen does on its own: C15 the update check and download, C17 the e-signature prompt the server pushes. */
@RunWith(RobolectricTestRunner::class)
class MainActivityPushTest {

    private var backend: BackendServer? = null

    @After
    fun tearDown() {
        backend?.let { Screens.stopBackend(it) }
    }

    /**
     * Posts the map as JSON under /platform-shenfang3/ with the token as the authorization header
     * (empty when null) and returns the parsed reply; the !! fails if the reply has no body.
     */
    private fun post(path: String, token: String?, body: Map<String, Any?>) = OkHttpClient().newCall(
        Request.Builder().url(System.getProperty("app.backend") + "/platform-shenfang3/" + path).header("authorization", token.orEmpty())
            .post(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(body))).build()
    ).execute().body()!!.string().let { JsonParser.parseString(it).asJsonObject }

    @Test
    fun newerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        // The backend publishes a newer version than the installed 249, its package served by the backend itself.
        if (System.getProperty("app.backend") == null) System.setProperty("app.backend", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        backend = Screens.startBackend { data ->
            data.getAsJsonArray("versions")[0].asJsonObject.apply {
                addProperty("versionCode", 250)
                addProperty("versionInfo", "新增处方模板")
                addProperty("downloadUrl", System.getProperty("app.backend") + "/files/rp/RP20261214001.png")
            }
        }
        Screens.storeUser(Screens.login("13900000003", "store"))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(Screens.waitFor(10000) { Screens.text("新增处方模板") != null })
        assertNotNull(Screens.text("下次再说"))
        // Cleared so that only the toast from this tap can match.
        lastToastText = null
        assertTrue(Screens.click("立即更新"))
        Screens.idle()
        assertEquals("开始下载", lastToastText)
        val start = shadowOf(app).nextStartedService
        assertEquals(UpdateDownloadService::class.java.name, start?.component?.className)

        val service = Robolectric.buildService(UpdateDownloadService::class.java, start).create().get()
        // onHandleIntent is called directly because building the service only creates it; the
        // download runs on the test thread and is finished when the call returns.
        service.onHandleIntent(start)
        // The file name carries the offered versionCode, 250.
        val apk = File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update/version_250_update.apk")
        assertTrue("the package is downloaded", apk.length() > 0)
        Screens.idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install?.action)
        // An ACTION_VIEW intent with the APK MIME type is the hand-off to the package installer.
        assertEquals("application/vnd.android.package-archive", install?.type)
    }

    @Test
    fun expiredSignatureIsPromptedAndOpensTheSigningPage() {
        backend = Screens.startBackend()
        // 陈静 has no valid e-signature authorisation
        val doctor = Screens.login("13900000005", "doctor")
        Screens.storeUser(doctor)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for the badge count means the screen has loaded its data before the backend is
        // asked to push.
        assertTrue(Screens.waitFor(10000) { Screens.badge(main).numberView.text.isNotEmpty() })
        // she takes an order and prescribes: the backend pushes the prompt (socket 27)
        assertEquals(200, post("cfsh/order/patient-v2/lockStatus", doctor.token, mapOf("rpId" to "RP20261216006"))["code"].asInt)
        assertEquals(200, post("cfsh/order/patient-v2/audit", doctor.token, mapOf("rpId" to "RP20261216006", "zt" to "2"))["code"].asInt)
        assertTrue(Screens.waitFor(10000) { Screens.text("您的电子签名授权已过期，请授权签署后再开方") != null })
        assertTrue(Screens.click("确定"))
        val page = shadowOf(main).nextStartedActivity
        assertEquals(CAWebViewActivity::class.java.name, page?.component?.className)
        // The signing page's URL must end with her account as the userId.
        assertTrue(page!!.getStringExtra("webUrl")!!.endsWith("/ca/signAuthor?userId=13900000005"))
    }
}
