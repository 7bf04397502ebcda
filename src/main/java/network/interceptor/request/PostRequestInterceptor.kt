/*
 * Adds the common parameters from ApiManager to the body of a POST request. intercept picks a path
 * by body type: a form body is rebuilt with its own fields followed by the common ones, and a
 * multipart or missing body passes through unchanged. Any other body is read as JSON, merged into
 * a map and sent as a new JsonRequestBody.
 */
package network.interceptor.request

import android.content.Context
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import app.util.JsonUtils
import net.rentarex.ApiManager

class PostRequestInterceptor(private val context: Context) : RequestInterceptor {

    private fun mergeFormFields(formBody: FormBody): FormBody.Builder {
        val builder = FormBody.Builder()
        var i = 0
        val size = formBody.size
        // i is incremented in the test, so the body uses i - 1: for size 2 the loop reads indexes
        // 0 and 1 and then stops.
        while (i++ < size) {
            builder.addEncoded(formBody.encodedName(i - 1), formBody.encodedValue(i - 1))
        }
        val params = ApiManager.getInstance().getRequestBuilder().commonParams
        if (params != null) {
            for ((key, value) in params) {
                // Values are taken as already encoded, and a key that is also a form field appears
                // twice.
                builder.addEncoded(key, value.toString())
            }
        }
        return builder

    }

    @Throws(IOException::class)
    private fun mergeBody(body: RequestBody): RequestBody {
        var newBody = body
        val buffer = Buffer()
        body.writeTo(buffer)
        var charset = Charset.forName("UTF-8")
        val contentType = body.contentType()
        // A content type without a charset falls back to UTF-8.
        if (contentType != null) charset = contentType.charset(Charset.forName("UTF-8"))
        val param = buffer.readString(charset!!)
        var map = if (param != null && !param.isBlank()) {
            JsonUtils.parseJsonToMap(param)
        } else {
            HashMap()
        }
        if (map != null) {
            val params = ApiManager.getInstance().getRequestBuilder().commonParams
            if (params != null) {
                for ((key, value) in params) {
                    // Assignment means a common parameter overwrites a body field with the same
                    // key.
                    map[key] = value
                }
            }
            val json = Gson().toJson(map).toString()
            if (!json.isBlank()) {
                val requestBody = JsonRequestBody.create(json)
                newBody = requestBody
            }
        }
        return newBody

    }

    @Throws(IOException::class)
    override fun intercept(request: Request, context: Context): Request {
        val body: RequestBody = request.body ?: return request
        if (body is FormBody) {
            return request.newBuilder().post(mergeFormFields(body).build()).build()
        } else if (body is MultipartBody) {
            return request
        }
        return request.newBuilder().post(mergeBody(body)).build()
    }
}
