/*
 * Captures HashMap<String, String> as a runtime type so Gson can fill that map.
 */
package util.storage

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
