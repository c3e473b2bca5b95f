/*
 * Parses a Retrofit response body into the requested type, first checking its top-level code field
 * and sending an app event for certain status codes. The body text is read once and reused for
 * both parses.
 */
package app.net

import ui.main.prescription.MainEventSender
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter
import util.storage.GsonHolder
import util.storage.ObjectMapTypeToken
import java.io.StringReader

class GsonResponseBodyConverter<T>(
    val gson: Gson,
    private val adapter: TypeAdapter<T>
    ) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        val jsonString = value.string()
        runCatching {
            GsonHolder.getInstance().gson.run {
                this.fromJson<HashMap<String, String>>(jsonString, ObjectMapTypeToken().type)
            }
        }.also {
            val api: HashMap<String, String>? = it.getOrNull()
            if (it.isSuccess && !api.isNullOrEmpty()) {
                // The code is compared as a number, so both "505" and "505.0" give 505.0 and
                // match; a missing code becomes "null", which does not parse and matches nothing.
                if (api["code"].toString().toDoubleOrNull() == 505.0) {
                    MainEventSender.sendEvent("登录失效")
                }
                if (api["code"].toString().toDoubleOrNull() == 402.0) {
                    MainEventSender.sendEvent("请升级到最新版本后再尝试")
                }
                if (api["code"].toString().toDoubleOrNull() == 506.0) {
                    MainEventSender.sendEvent("资料认证中，结果将以短信形式发送到您的手机。")
                }
                if (api["code"].toString().toDoubleOrNull() == 412.0) {
                    MainEventSender.sendEvent("很抱歉，您的认证信息已过期。")
                }
            }
        }.getOrThrow()
        val reader = StringReader(jsonString)
        val jsonReader = gson.newJsonReader(reader)
        // The finally block closes both readers whether or not the adapter read succeeds.
        try {
            return adapter.read(jsonReader)
        } finally {
            reader.close()
            jsonReader.close()
        }
    }
}
