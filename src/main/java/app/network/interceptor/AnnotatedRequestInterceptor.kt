/*
 * Decides for each request whether to add common parameters. Requests without an invocation method
 * pass through untouched. Otherwise a common-params annotation decides, if present, and
 * RequestDispatcher rebuilds the request when parameters are to be added.
 */
package app.network.interceptor

import android.content.Context
import net.jalvovia.annotation.getCommonParams
import net.jalvovia.annotation.getInvocationMethod
import net.jalvovia.annotation.shouldAddCommonParam
import network.interceptor.request.RequestDispatcher
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 处理请求注解（是否加公共参数）
 */
class AnnotatedRequestInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // 判断是否需要处理此次请求的参数
        val method = request.getInvocationMethod() ?: return chain.proceed(request)
        // Defaults to true, so methods without the annotation still get common parameters.
        var shouldAddParams = true
        method.getCommonParams()?.let {
            shouldAddParams = it.shouldAddCommonParam()
        }

        if (shouldAddParams) {
            request = RequestDispatcher(request, context).dispatch()
        }
        return chain.proceed(request)
    }
}
