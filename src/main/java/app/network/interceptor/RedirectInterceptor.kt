/*
 * Rewrites a request's URL when its invoked method names a root domain and ApiManager's request
 * builder holds a non-blank template for that domain. The rewriter combines the parsed template
 * with the current URL, and the rewritten request proceeds. When the method, domain or template is
 * missing, the original request proceeds.
 */
package app.network.interceptor

import android.content.Context
import net.jalvovia.annotation.getInvocationMethod
import net.jalvovia.annotation.getRootDomain
import net.jalvovia.annotation.getRootDomainAnnotation
import net.rentarex.ApiManager
import network.url.CachingUrlRewriter
import network.url.UrlUtils
import app.util.DebugLog
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 重定向拦截器
 */
class RedirectInterceptor(private val context: Context) : Interceptor {

    /**
     * One rewriter instance serves every request that passes through this interceptor.
     */
    private var urlResolver = CachingUrlRewriter()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 规则一：获取请求的url，以此作为标志，去重新构造新的url
        // 规则二：某个域名重定向时，所有与此域名相关的全部走该逻辑
        val method = request.getInvocationMethod() ?: return chain.proceed(request)
        val domain = method.getRootDomainAnnotation()?.getRootDomain()
        if (domain.isNullOrBlank()) {
            return chain.proceed(request)
        }

        // The template is looked up by domain name, so every request annotated with the same
        // domain is rewritten against the same template.
        ApiManager.getInstance().getRequestBuilder().getHeader(domain)?.let { templateUrl ->
            if (templateUrl.isNotBlank()) {

                val newUrl = urlResolver.rewrite(UrlUtils.parseUrl(templateUrl), request.url)
                DebugLog.log("The new url is { $newUrl }, old url is { ${request.url} }")

                val builder = request.newBuilder()
                val newRequest = builder.url(newUrl).build()
                return chain.proceed(newRequest)
            }
        }
        return chain.proceed(request)
    }
}
