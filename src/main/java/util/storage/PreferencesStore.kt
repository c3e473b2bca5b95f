/*
 * Reads and writes values in one private SharedPreferences file. Values are either typed
 * primitives under caller-chosen keys or Base64-encoded, Java-serialized objects keyed by class
 * simple name. Writes go through EditorCompat, which applies asynchronously when it can and
 * commits otherwise.
 */
package util.storage

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import uni.UNI9A88F00.BasicApp

/**
 * SharedPreferences 读写工具
 */
object PreferencesStore {

    fun <T> getObject(tClass: Class<T>): T? {
        // The key is the simple name only, so classes with the same name in different packages
        // share one entry.
        val SP_NAME = tClass.simpleName
        val wordBase64 = getSharedPreferences().getString(SP_NAME, "")
        if (TextUtils.isEmpty(wordBase64)) {
            return null
        } else {
            // Any decoding or deserialization failure is logged and turned into null, the same
            // answer as a missing entry.
            try {
                val base64 = Base64.decode(wordBase64!!.toByteArray(), Base64.DEFAULT)
                val bais = ByteArrayInputStream(base64)
                val ois = ObjectInputStream(bais)
                return ois.readObject() as T
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }

    inline fun <reified T> getObject(): T? = getObject(T::class.java)

    fun getValue(key: String?, defaultValue: Any): Any {
        val preference = getSharedPreferences()
        try {
            // The type of defaultValue picks the getter. A stored value of another type makes the
            // getter throw, which is caught and yields the default: a stored "5" read with default
            // 0 gives 0. Types other than these five return the default without reading anything.
            when (defaultValue) {
                is String -> {
                    return preference.getString(key, defaultValue) ?: defaultValue
                }
                is Int -> {
                    return preference.getInt(key, defaultValue)
                }
                is Boolean -> {
                    return preference.getBoolean(key, defaultValue)
                }
                is Float -> {
                    return preference.getFloat(key, defaultValue)
                }
                is Long -> {
                    return preference.getLong(key, defaultValue)
                }
                else -> return defaultValue
            }
        } catch (e: Exception) {
            return defaultValue
        }
    }

    fun getSharedPreferences(): SharedPreferences {
        return BasicApp.sApp.getSharedPreferences(
            "good_doctor_preferences_object",
            Context.MODE_PRIVATE
        )
    }

    fun putValue(key: String?, data: Any) {
        val editor: SharedPreferences.Editor = getSharedPreferences().edit()
        // Unsupported types are saved as their toString(), so putValue(k, 1.5) stores "1.5" as a
        // String, readable only with a String default.
        when (data) {
            is String -> editor.putString(key, data)
            is Int -> editor.putInt(key, data)
            is Boolean -> editor.putBoolean(key, data)
            is Float -> editor.putFloat(key, data)
            is Long -> editor.putLong(key, data)
            else -> editor.putString(key, data.toString())
        }
        EditorCompat.apply(editor)
    }

    fun putInt(key: String?, value: Int) = putValue(key, value)

    object EditorCompat {
        @JvmField
        val applyMethod: Method? = try {
            SharedPreferences.Editor::class.java.getMethod("apply")
        } catch (unused: NoSuchMethodException) {
            null
        }

        // 优先通过反射调用 apply，不可用或调用失败时退回 commit
        @JvmStatic
        fun apply(editor: SharedPreferences.Editor) {
            // Falls back to the synchronous commit when the method is missing or the reflective
            // call fails.
            try {
                val method = applyMethod
                if (method != null) {
                    method.invoke(editor)
                    return
                }
            } catch (unused: IllegalArgumentException) {
            } catch (unused: IllegalAccessException) {
            } catch (unused: InvocationTargetException) {
            }
            editor.commit()
        }
    }
}
