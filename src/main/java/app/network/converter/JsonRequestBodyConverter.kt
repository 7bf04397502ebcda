/*
 * Serializes a request value to JSON for Retrofit. The type adapter writes through a lenient Gson
 * writer into an in-memory buffer as UTF-8, and the buffered bytes become a request body typed as
 * UTF-8 JSON.
 */
package app.network.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class JsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : retrofit2.Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF8)
        val jsonWriter = gson.newJsonWriter(writer)
        jsonWriter.setLenient(true)
        adapter.write(jsonWriter, value)
        // Closing the JSON writer flushes the stream writer into the buffer, so the bytes must be
        // read only after this.
        jsonWriter.close()

        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }

    companion object {
        private val MEDIA_TYPE: MediaType? = "application/json; charset=UTF-8".toMediaType()
        private val UTF8 = Charset.forName("UTF-8")
    }
}
