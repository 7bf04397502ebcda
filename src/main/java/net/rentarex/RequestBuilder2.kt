/*
 * Mutable holder for network settings, filled through chained with... calls that each store their
 * argument unchanged and return the same builder. ApiManager.build() reads baseUrl and
 * serviceClass from it, and CallbackObserver reads resultListener to report failures. Maps are
 * kept by reference, so later changes to a map that was passed in are visible here.
 */
package net.rentarex

import net.jalvovia.callback.ErrorCallback
import net.jalvovia.callback.ParamsProvider

class RequestBuilder2 {

    var baseUrl: String? = null
    var serviceClass: Class<*>? = null
    var headers: MutableMap<String, String>? = null
    var commonParams: MutableMap<String, Any>? = null
    var headCommonParams: MutableMap<String, Any>? = null
    var resultListener: ErrorCallback? = null
    var requestListener: ParamsProvider? = null

    /**
     * Logging is on by default; withLogTag always sets the flag and the tag together.
     */
    var logEnabled: Boolean = true
    var logTag: String = "net_rentarex"

    fun withRequestListener(listener: ParamsProvider): RequestBuilder2 {
        this.requestListener = listener
        return this
    }
    fun withResultListener(onNetworkResultListener:ErrorCallback): RequestBuilder2 {
        this.resultListener = onNetworkResultListener
        return this
    }

    fun withBaseUrl(baseUrl: String) :RequestBuilder2{
        this.baseUrl = baseUrl
        return this
    }

    fun withServiceClass(classType: Class<*>): RequestBuilder2 {
        this.serviceClass = classType
        return this
    }



    fun withCommonParams(commonMap: MutableMap<String, Any>): RequestBuilder2 {
        this.commonParams = commonMap
        return this
    }

    fun withHeaders(map: MutableMap<String, String>): RequestBuilder2 {
        this.headers = map
        return this
    }

    fun withHeadCommonParams(headCommonMap: MutableMap<String, Any>): RequestBuilder2 {
        this.headCommonParams = headCommonMap
        return this
    }

    /**
     * Returns the shared ApiManager, not one tied to this particular builder.
     */
    fun getClient(): ApiManager {
        return ApiManager.getInstance()
    }

    /**
     * Returns an empty string when no headers are set or the map is empty; otherwise returns the
     * map lookup, which is null for a key that is not present.
     */
    fun getHeader(s: String?): String? {
        headers?.let {
            return if (it.isNotEmpty()) {
                return it[s]
            } else {
                ""
            }
        } ?: return ""
    }
    fun withLogTag(enabled: Boolean, logTag: String = "net_rentarex"): RequestBuilder2 {
        this.logEnabled = enabled
        this.logTag = logTag
        return this
    }


}
