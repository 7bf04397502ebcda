package network.url

import okhttp3.HttpUrl

/**
 * A service capable of rewriting urls.
 */
interface UrlRewriter {
    /**
     * rewrite [HttpUrl]
     *
     * @param domainUrl The domain url to rewrite
     * @param url The original request url
     * @return The new url to use
     */
    fun rewrite(domainUrl: HttpUrl, url: HttpUrl): HttpUrl
}
