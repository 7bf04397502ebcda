/*
 * Builds Retrofit instances for a given base URL. Every instance shares one OkHttpClient, one Gson
 * converter factory and one RxJava2 call adapter.
 */
package net.jalvovia.client

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitFactory(private val client: OkHttpClient) {
    private val converterFactory = GsonConverterFactory.create()
    private val callAdapterFactory = RxJava2CallAdapterFactory.create()
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * Posts each runnable to the main looper, so Retrofit Call callbacks run on the UI thread.
     */
    private val executor = java.util.concurrent.Executor { runnable -> handler.post(runnable) }

    fun create(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .callbackExecutor(executor)
            .client(client)
            .build()
    }
}
