/*
 * Wraps OkHttp's chain so that only socket timeouts send the same request again; other IO errors
 * and HTTP error responses pass through unchanged.
 */
package app.network.interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

/** Sends a request again when it timed out, up to [maxRetry] more times. */
class RetryInterceptor(private val context: Context, private val maxRetry: Int = 2) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var retried = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: SocketTimeoutException) {
                // With maxRetry 2 the counter reaches 3 on the third timeout and rethrows, so
                // there are at most three attempts; maxRetry 0 means no retry.
                if (++retried > maxRetry) throw e
            }
        }
    }
}
