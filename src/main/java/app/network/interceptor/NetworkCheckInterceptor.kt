/*
 * Stops a request before the rest of the chain runs by throwing NetworkBreakException when
 * NetworkUtils reports no connection; otherwise the request proceeds unchanged.
 */
package app.network.interceptor

import android.content.Context
import app.util.NetworkUtils
import com.framework.lib_network.utils.NetworkBreakException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 网络状态拦截器
 */
class NetworkCheckInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isConnected(context)) {
            throw NetworkBreakException()
        }
        return chain.proceed(chain.request())
    }
}
