/*
 * Turns a value into a Retrofit request body. The type adapter writes JSON through a Gson
 * JsonWriter into an in-memory Okio Buffer, and the buffered bytes become the body with a JSON
 * UTF-8 media type.
 */
package app.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter

/**
 * Writes a request body as UTF-8 JSON with the shared adapter of the declared parameter type.
 */
class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the OutputStreamWriter's pending characters into the Buffer; reading the
        // buffer before this could lose the tail of the JSON.
        jsonWriter.close()
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }

    companion object {
        private val MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8")
    }
}
