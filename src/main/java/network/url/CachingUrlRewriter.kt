package network.url

import android.text.TextUtils
import okhttp3.HttpUrl

/**
 * [UrlRewriter] 的实现，使用缓存记录改写后的路径
 */
class CachingUrlRewriter : UrlRewriter {

    /**
     * Never assigned here, so every cache lookup yields null and the path is recomputed on each
     * call.
     */
    private var cache: KeyValueCache<String, String>? = null

    /**
     * The key joins both paths. For domain "/v1" and url "/users" it is "/v1/users".
     */
    private fun cacheKey(domainUrl: HttpUrl, url: HttpUrl): String = domainUrl.encodedPath + url.encodedPath

    /**
     * 改造全新的url地址
     */
    override fun rewrite(domainUrl: HttpUrl, url: HttpUrl): HttpUrl {
        val originalUrlBuilder = url.newBuilder()
        // Check the cache for a path stored under this pair of urls.
        val cachedPath = cache?.get(cacheKey(domainUrl, url))
        if (cachedPath.isNullOrBlank()) {
            val pathSize = url.pathSize
            if (pathSize > 0) {
                for (i in 0 until pathSize) {
                    // Always removes index 0 because each removal shifts the remaining segments
                    // down.
                    originalUrlBuilder.removePathSegment(0)
                }
            }
            // The path is not cached. Compute it from the domain path followed by the original path.
            val paths = ArrayList<String>()
            // The domain segments come first. For domain "/api" and url "/users/1" the result is
            // "/api/users/1".
            paths.addAll(domainUrl.encodedPathSegments)
            paths.addAll(url.encodedPathSegments)
            for (path in paths) {
                originalUrlBuilder.addEncodedPathSegment(path)
            }
        } else {
            // We found it, use the cached path.
            val cachedUrl = cache?.get(cacheKey(domainUrl, url))
            cachedUrl?.also {
                originalUrlBuilder.encodedPath(it)
            }
        }
        // 重设协议、host、port
        val newUrl = originalUrlBuilder.scheme(domainUrl.scheme).host(domainUrl.host).port(domainUrl.port).build()
        if (TextUtils.isEmpty(cache?.get(cacheKey(domainUrl, url)))) {
            // We couldn't find the path in the cache, cache it.
            cache?.put(cacheKey(domainUrl, url), newUrl.encodedPath)
        }
        return newUrl
    }
}
