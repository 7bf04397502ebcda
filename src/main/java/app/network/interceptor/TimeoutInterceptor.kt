/*
 * Applies a per-method timeout. Requests with an invocation method get connect, read and write
 * timeouts from the method's timeout annotation, or 30 seconds without one. Requests without a
 * method keep the chain's existing timeouts.
 */
package app.network.interceptor

import net.jalvovia.annotation.getInvocationMethod
import net.jalvovia.annotation.getTimeout
import net.jalvovia.annotation.getTimeoutAnnotation
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 *  请求超时拦截器
 */
class TimeoutInterceptor : Interceptor {
    companion object {
        const val DEFAULT_TIMEOUT_SECONDS = 30
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.getInvocationMethod() ?: return chain.proceed(request)

        var timeout = DEFAULT_TIMEOUT_SECONDS
        method.getTimeoutAnnotation()?.let { timeout = it.getTimeout() }

        // Each with...Timeout call returns a chain that applies only to this call, so the client's
        // configured timeouts stay as they are for other requests.
        return chain.withConnectTimeout(timeout, TimeUnit.SECONDS)
            .withReadTimeout(timeout, TimeUnit.SECONDS)
            .withWriteTimeout(timeout, TimeUnit.SECONDS)
            .proceed(request)
    }
}
