/*
 * Appends every common parameter from ApiManager's request builder to the request url as a query
 * parameter, keeps the url's existing parameters, and returns a rebuilt request.
 */
package network.interceptor.request

import android.content.Context
import okhttp3.HttpUrl
import okhttp3.Request
import net.rentarex.ApiManager

/**
 * Get请求不添加参数，直接将自定义参数添加到url后面
 */
class GetParamsInterceptor(context: Context) : RequestInterceptor {

    override fun intercept(request: Request, context: Context): Request {

        val urlBuilder: HttpUrl.Builder = request.url.newBuilder()
        val params = ApiManager.getInstance().getRequestBuilder().commonParams
        if (params != null) {
            for ((key, value) in params) {
                // A key already in the url is not replaced, so both values are sent.
                urlBuilder.addQueryParameter(key, value.toString())
            }
        }
        // 重新赋值
        return request.newBuilder().url(urlBuilder.build()).build()
    }
}
