/*
 * Holds one shared request configuration and, once that configuration is valid, the service object
 * built from it. Callers get the builder with getRequestBuilder(), set at least baseUrl and
 * serviceClass, and then call build(context). build() checks those two values in order, shows a
 * short toast and returns on the first one missing, and otherwise stores the created service in
 * apiService. getInstance() returns one process-wide ApiManager under a lock.
 */
package net.rentarex

import android.content.Context
import android.widget.Toast
import net.jalvovia.client.OkHttpClientFactory
import net.jalvovia.client.RetrofitFactory
import java.lang.ref.WeakReference

class ApiManager {

    private var requestBuilder: RequestBuilder2? = null

    /**
     * Creates the builder on the first call and keeps it, so whatever is configured through it is
     * what build() reads later.
     */
    fun getRequestBuilder(): RequestBuilder2 {
        if (requestBuilder == null) {
            requestBuilder = RequestBuilder2()
        }
        return requestBuilder ?: RequestBuilder2()
    }

    fun build(context: Context) {
        // 判断配置是否合法

        val builder = requestBuilder
        if (builder == null) {
            Toast.makeText(context, "请先调用build()方法", Toast.LENGTH_SHORT).show()
            return
        }

        val baseUrl = builder.baseUrl
        if (baseUrl.isNullOrBlank()) {
            Toast.makeText(context, "baseUrl不能为空", Toast.LENGTH_SHORT).show()
            return
        }

        val serviceClass = builder.serviceClass
        if (serviceClass == null) {
            Toast.makeText(context, "APIService接口类不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        val okHttpClient = OkHttpClientFactory(context).build()
        val create = RetrofitFactory(okHttpClient).create(baseUrl).create(serviceClass)
        apiService = create

    }

    /**
     * Typed as Any, so callers cast it to their service interface; it stays null until a build()
     * call gets past every check.
     */
    var apiService: Any? = null


    companion object {

        @Volatile
        private var instance: ApiManager? = null
        private var instanceRef: WeakReference<ApiManager>? = null
        fun getInstance(): ApiManager {
            return synchronized(this) {
                // Once this is set, instance holds a strong reference, so later calls return the
                // same object without looking at instanceRef.
                instance = instance ?: run {
                    instanceRef?.get() ?: run {
                        instanceRef = WeakReference(ApiManager())
                    }
                    instanceRef?.get()
                }
                instance ?: ApiManager()
            }
        }
    }
}
