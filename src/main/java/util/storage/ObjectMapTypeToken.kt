/*
 * Captures HashMap<String, Any> as a runtime type so Gson can fill that map.
 */
package util.storage

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class ObjectMapTypeToken : TypeToken<HashMap<String, Any>>()
