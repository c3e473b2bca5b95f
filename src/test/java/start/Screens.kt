package start

import android.graphics.Bitmap
import android.util.Base64
import app.user.UserSession
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import uni.UNI9A88F00.bean.ApiResponse
import uni.UNI9A88F00.bean.UserInfo
import util.storage.PreferencesStore
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import backend.BackendServer
import java.io.File
import java.net.ServerSocket
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * What the start command and the start tests share: the backend stand-in on a free port of 127.0.0.1
 * (the app reads its URL from the system property app.backend), the windows on screen (activities,
 * dialogs, popups) and a picture of them.
 */
object Screens {

    /**
     * Starts the backend stand-in and points the app at it; returns it for shutdown(). The app's RetrofitClient keeps the
     * first URL for the whole JVM, so each server takes the port of the first one (a port given: bound with SO_REUSEADDR,
     * which Linux needs on the first one too before a later one can take its port).
     */
    fun startBackend(): BackendServer = BackendServer().also {
        // The screens of earlier tests were never destroyed, so they stay registered with the app-wide socket dispatcher
        // (of another role, they fail on this test's packages and stop their dispatch): forget them.
        val dispatcher = uni.UNI9A88F00.socket.SocketDispatcher
        (dispatcher.javaClass.getDeclaredField("observers").apply { isAccessible = true }.get(dispatcher) as cache.CallbackRegistry).callbacks.clear()
        dispatcher.socketListeners.clear()
        val port = System.getProperty("app.backend")?.substringAfterLast(':')?.toIntOrNull() ?: ServerSocket(0).use { s -> s.localPort }
        System.setProperty("app.backend", it.start(port))
    }

    /** Starts the stand-in on the seeded data as [edit] changes it (read from a copy of stubs/backend-data.json). */
    fun startBackend(edit: (JsonObject) -> Unit): BackendServer {
        val data = JsonParser.parseString(File("stubs/backend-data.json").readText()).asJsonObject.also(edit)
        val file = File.createTempFile("backend-data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        System.setProperty("backend.data", file.path)
        try {
            return startBackend()
        } finally {
            System.clearProperty("backend.data")
        }
    }

    /**
     * A seed edit for the history tab, which lists today's prescriptions: the seeded ones of today (up to four hours old)
     * stay today at any hour of the run.
     */
    fun keepTodaysOrdersToday(data: JsonObject) {
        val sinceMidnight = java.time.LocalTime.now().toSecondOfDay() / 60
        data.getAsJsonArray("orders").map { it.asJsonObject }.filter { it.get("ageMinutes").asInt < 1440 }
            .forEach { it.addProperty("ageMinutes", minOf(it.get("ageMinutes").asInt, sinceMidnight)) }
    }

    /** Shuts the stand-in down; its shutdown may throw on app sockets it accepted (reported to the server helper). */
    fun stopBackend(backend: BackendServer) {
        runCatching { backend.shutdown() }
    }

    /** Runs the main looper for [ms] of clock time, letting the app's delays and posted work run. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (real time, up to [timeoutMs]) for work on other threads (HTTP, socket) to come back to the main looper. */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle(10)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The root views of every window on screen, bottom to top. */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // Activity windows first, then what shows above them (a dialog shown in onCreate is added before its activity's window).
        return views.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
            .sortedBy { if ((it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else 1 }
    }

    /** The views on screen (all windows, top window first) that pass [test]. */
    fun find(test: (View) -> Boolean): List<View> {
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (test(v)) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().reversed().forEach { walk(it) }
        return found
    }

    /** The shown TextView whose text is [text] (exactly, or containing it when [partial]). */
    fun text(text: String, partial: Boolean = false): TextView? = find {
        it is TextView && it.text != null && (if (partial) it.text.contains(text) else it.text.toString() == text)
    }.firstOrNull() as TextView?

    /** Clicks the shown view with the text [label]; false when there is none. */
    fun click(label: String): Boolean = text(label)?.performClick() ?: false

    /** Draws every window on screen into one picture (as the device would show it) and writes it to [file] as PNG. */
    fun capture(file: File): File {
        val windows = roots()
        val screen = windows.maxByOrNull { it.width * it.height } ?: error("no window on screen")
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows.forEach { v ->
            if (v.width == 0 || v.height == 0) return@forEach
            val lp = v.layoutParams as? WindowManager.LayoutParams
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val gravity = lp?.gravity ?: Gravity.CENTER
            val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> 0
                Gravity.RIGHT -> screen.width - v.width
                else -> (screen.width - v.width) / 2
            }
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> 0
                Gravity.BOTTOM -> screen.height - v.height
                else -> (screen.height - v.height) / 2
            }
            canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())
            v.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The main screen's unread badge: the activity layout's own viewRedDot, not the one of a message row (same id). */
    fun badge(main: android.app.Activity): uni.UNI9A88F00.widget.RedDotView {
        val layout = main.findViewById<View>(uni.UNI9A88F00.R.id.bottomNav).parent as ViewGroup
        return (0 until layout.childCount).map(layout::getChildAt).first { it.id == uni.UNI9A88F00.R.id.viewRedDot } as uni.UNI9A88F00.widget.RedDotView
    }

    /** Logs in at the backend stand-in as the app's log-in does (sys/login) and returns the user it issues. */
    fun login(username: String, role: String, password: String = "123456"): UserInfo {
        val body = Gson().toJson(mapOf("username" to username, "password" to password, "operation" to role, "loginPlatform" to "android"))
        val request = Request.Builder().url(System.getProperty("app.backend") + "/platform-shenfang3/sys/login")
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        val json = OkHttpClient().newCall(request).execute().body()!!.string()
        val response: ApiResponse<UserInfo> = Gson().fromJson(json, object : TypeToken<ApiResponse<UserInfo>>() {}.type)
        return response.data ?: error("log-in refused: $json")
    }

    /** Keeps the user as the log-in does (Base64 of the serialized bean under its class name). */
    fun storeUser(userInfo: UserInfo) {
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(userInfo) }.toByteArray()
        PreferencesStore.putValue(UserInfo::class.java.simpleName, String(Base64.encode(bytes, Base64.DEFAULT), Charsets.UTF_8))
        UserSession.userInfo = null
    }

    /** Whether the last toast (Toast.makeText, a toast with its own view, or one drawn in a window) says [text]. */
    fun toast(text: String): Boolean {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()
        fun has(v: View?): Boolean = v is TextView && v.text.toString() == text || v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString() == text || has(toast?.view) || text(text) != null
    }
}
