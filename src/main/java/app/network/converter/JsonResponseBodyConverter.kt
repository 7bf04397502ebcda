/*
 * Deserializes a Retrofit response body with the given type adapter, reading its character stream
 * through a lenient Gson reader.
 */
package app.network.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

class JsonResponseBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // use closes the response body after reading, even when the adapter throws.
        value.use {
            val jsonReader = gson.newJsonReader(it.charStream())
            jsonReader.isLenient = true
            return adapter.read(jsonReader)
        }
    }
}
