/*
 * Assembles the app's OkHttpClient. It registers interceptors, limits the protocol to HTTP/1.1,
 * and sets up TLS, hostname verification and DNS before building the client. TLS uses the
 * platform's default trust store and hostname verifier, and name resolution goes through
 * HttpDnsResolver. All settings accumulate in one builder field, so a second build() call would
 * register every interceptor again.
 */
package net.jalvovia.client

import android.content.Context
import app.network.interceptor.AnnotatedRequestInterceptor
import app.network.interceptor.NetworkCheckInterceptor
import app.network.interceptor.ParameterInterceptor
import app.network.interceptor.RedirectInterceptor
import app.network.interceptor.RetryInterceptor
import app.network.interceptor.TimeoutInterceptor
import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.koin.core.component.KoinComponent

class OkHttpClientFactory(private val mContext: Context) : KoinComponent{

    private val builder = OkHttpClient.Builder()
    /**
     * Created when the factory is constructed; the same trust manager goes into both the
     * SSLContext and sslSocketFactory, so the two match.
     */
    private val trustManager = createTrustManager()

    // 使用系统默认的证书校验
    private fun createTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // Initialising with a null KeyStore loads the system default CA certificates; first()
        // throws NoSuchElementException if there is no X509 manager.
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    private fun configureSsl() {
        val sslContext = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf(trustManager), java.security.SecureRandom())
        }

        builder.hostnameVerifier(createHostnameVerifier())

        // 正确配置 SSL Socket Factory
        val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        // 配置 DNS
        builder.dns(HttpDnsResolver(mContext))
    }

    private fun addInterceptors() {
        with(builder) {
            // Application interceptors run in the order they are added, so TimeoutInterceptor sees
            // each request first and NetworkCheckInterceptor sees it last.
            addInterceptor(TimeoutInterceptor())
            addInterceptor(ParameterInterceptor(mContext))
            addInterceptor(AnnotatedRequestInterceptor(mContext))
            addInterceptor(RedirectInterceptor(mContext))
            addInterceptor(RetryInterceptor(mContext))
            addInterceptor(NetworkCheckInterceptor(mContext))
        }
    }

    private fun setProtocols() {
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
        builder.protocols(listOf(Protocol.HTTP_1_1))
    }

    fun build(): OkHttpClient {
        addInterceptors()
        setProtocols()
        configureSsl()

        return builder.build()
    }


    // 使用系统默认的主机名校验
    private fun createHostnameVerifier(): HostnameVerifier {
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }
}
