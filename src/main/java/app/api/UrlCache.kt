/*
 * Keeps one shared UrlCache per process. getOrCreate builds it lazily while holding the
 * companion-object lock, and loadUrls fills the map once, before other callers can see the
 * instance.
 */
package app.api

import android.content.Context

class UrlCache {

    companion object {
        const val URL_UP_KEY: String = "url_up"

        @Volatile
        private var instance: UrlCache? = null

        fun getOrCreate(context: Context): UrlCache {
            return synchronized(this) {
                instance ?: UrlCache().apply {
                    loadUrls(context)
                    instance = this
                }
            }
        }
    }

    private var urls = mutableMapOf<String, String>()

    private fun loadUrls(context: Context): Map<String, String> {
        urls.clear()
        urls[URL_UP_KEY] = ""
        return urls
    }
}
