/*
 * Holds one default-configured Gson for the whole process, built on the first getInstance call.
 * The synchronized lazy makes concurrent first calls share that one instance.
 */
package util.storage

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonHolder {

    val gson: Gson

    init {
        gson = GsonBuilder().create()
    }

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GsonHolder()
        }

        @JvmStatic
        fun getInstance(): GsonHolder {
            return lazyInstance.value
        }
    }
}
