/*
 * Adds common values to a request as headers. It reads a source string from the invoked method's
 * annotation and gathers the request's parameters from the GET query or the POST JSON body. It
 * then adds ApiManager's common params plus whatever the request listener builds from those
 * parameters and the source. Only headers change; the URL and body are left as they were.
 */
package app.network.interceptor

import android.content.Context
import net.jalvovia.annotation.getInvocationMethod
import net.jalvovia.annotation.getSource
import net.jalvovia.annotation.getSourceAnnotation
import net.rentarex.ApiManager
import app.util.JsonUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

/**
 * 自动添加公共参数
 */
class ParameterInterceptor(private val context: Context) : Interceptor {

    private val charset = Charset.forName("UTF-8")

    /**
     * Copies the body into a buffer and decodes it with the content type's charset, falling back
     * to UTF-8. A missing body, or any failure while writing or decoding, yields an empty string.
     */
    private fun readBody(request: Request): String {
        return try {
            val requestBody = request.body ?: return ""
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            val bodyCharset = contentType?.charset(charset) ?: charset
            buffer.readString(bodyCharset)
        } catch (t: Throwable) {
            ""
        }
    }

    /**
     * Only GET and POST are read; any other method returns an empty map. GET keeps only non-blank
     * query values, so ?a=1&b= gives {a=1}, and a repeated name keeps the first value that
     * queryParameter returns.
     */
    private fun collectParams(chain: Interceptor.Chain): HashMap<String, Any?> {
        val params: HashMap<String, Any?> = hashMapOf()
        val request = chain.request()
        val method = request.method
        if (method == "GET") {
            val url = request.url.newBuilder().build()
            url.queryParameterNames.forEach {
                val value = url.queryParameter(it)
                if (!value.isNullOrBlank()) {
                    params[it] = value
                }
            }
            return params
        }
        if (method == "POST") {
            readBody(request).apply {
                // A blank body is skipped, and a body that JsonUtils cannot turn into a map adds
                // nothing.
                if (isBlank()) return@apply
                val map = JsonUtils.parseJsonToMap(this)
                map?.let {
                    params.putAll(it.toMap())
                }
            }
            return params
        }
        return params
    }

    /**
     * 处理公共参数（添加、修改）
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val method = chain.request().getInvocationMethod()
        // Stays empty when there is no invocation method or no source annotation, and the empty
        // value is still passed to the listener.
        var source = ""
        method?.let {
            it.getSourceAnnotation()?.let { sourceAnnotation ->
                source = sourceAnnotation.getSource()
            }
        }

        val params = collectParams(chain)

        val builder = chain.request().newBuilder()
        ApiManager.getInstance().getRequestBuilder().commonParams?.let {
            for ((key, value) in it) {
                // addHeader keeps any existing header of the same name, so a duplicate name is
                // sent twice rather than replaced.
                builder.addHeader(key, value.toString())
            }
        }

        ApiManager.getInstance().getRequestBuilder().requestListener?.let {
            val header = it.buildParams(params, source)
            if (header.size > 0) {
                for ((key, value) in header) {
                    builder.addHeader(key, value.toString())
                }
            }
        }
        val request = builder.build()
        return chain.proceed(request)
    }
}
