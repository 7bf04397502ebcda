/*
 * Holds static helpers only, since the init block throws on any attempt to create an instance. The
 * companion offers a null check with a message and url parsing that throws InvalidUrlException.
 */
package network.url

import com.framework.lib_network.interceptor.urlinter.InvalidUrlException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class UrlUtils {
    init {
        throw IllegalStateException("do not instantiation me")
    }

    companion object Helpers {
        fun <T> requireNonNull(obj: T?, message: String): T {
            if (obj == null) throw NullPointerException(message)
            return obj
        }

        fun parseUrl(url: String): HttpUrl {
            val httpUrl = url.toHttpUrlOrNull() ?: throw InvalidUrlException(url)
            return httpUrl
        }
    }
}
