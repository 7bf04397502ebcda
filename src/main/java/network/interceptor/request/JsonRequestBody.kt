/*
 * Wraps a string as an OkHttp request body sent as UTF-8 JSON. The merge interceptors build it
 * through create once they have serialized the merged map, and writeTo encodes the text whenever
 * the body is written.
 */
package network.interceptor.request

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.checkOffsetAndCount
import okio.BufferedSink

class JsonRequestBody(val content: String) : RequestBody() {

    override fun contentType(): MediaType? {
        return JSON_MEDIA_TYPE
    }

    override fun writeTo(sink: BufferedSink) {
        // Encoding runs on each call, so a body written twice yields the same bytes twice.
        val bytes: ByteArray = content.toByteArray(UTF8_CHARSET)
        checkOffsetAndCount(bytes.size.toLong(), 0, bytes.size.toLong())
        sink.write(bytes, 0, bytes.size)
    }

    companion object Factory {
        fun create(content: String): RequestBody {
            return JsonRequestBody(content)
        }

        private val JSON_MEDIA_TYPE: MediaType? =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        private val UTF8_CHARSET: Charset = StandardCharsets.UTF_8
    }
}
