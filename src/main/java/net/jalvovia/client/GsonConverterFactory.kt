/*
 * Retrofit converter factory that writes objects as JSON request bodies and reads response bodies
 * back into objects, using one Gson instance. Each time Retrofit asks for a type, the factory
 * fetches Gson's TypeAdapter for that exact type. It then wraps the adapter, together with the
 * Gson, in a request or response converter.
 */
package net.jalvovia.client

import app.network.converter.JsonRequestBodyConverter
import app.network.converter.JsonResponseBodyConverter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class GsonConverterFactory(gson: Gson?) : Converter.Factory() {
    private val gson: Gson

    companion object {
        @JvmOverloads
        fun create(gson: Gson? = Gson()): GsonConverterFactory {
            return GsonConverterFactory(gson)
        }
    }

    init {
        // A null Gson is rejected here, so the converter methods can use the field without null
        // checks; create() with no argument passes a new default Gson.
        if (gson == null) throw NullPointerException("gson == null")
        this.gson = gson
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        return JsonRequestBodyConverter(gson, adapter)
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
        return JsonResponseBodyConverter(gson, adapter)
    }
}
