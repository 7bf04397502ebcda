package network.interceptor.request

import android.content.Context
import okhttp3.Request
import java.io.IOException

/**
 * 请求体分发器
 */
class RequestDispatcher(private val request: Request, private val context: Context) {
    private var handler: RequestInterceptor? = null

    @Throws(IOException::class)
    fun dispatch(): Request {
        when (request.method) {
            "GET" -> handler = GetParamsInterceptor(context)
            "PUT" -> handler = PutRequestInterceptor(context)
            "POST" -> handler = PostRequestInterceptor(context)
            else -> {
            }
        }
        // Only GET, PUT and POST get a handler; any other method, such as DELETE, passes through.
        return handler?.intercept(request, context) ?: request
    }
}
