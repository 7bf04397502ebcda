/*
 * Builds one canonical string from two maps and hashes it.
 */
package app.paging

/**
 * Request signature: the parameters and headers sorted by key, joined as key=value with "&", then
 * MD5. Empty values are left out.
 */
object SignUtils {
    fun getSign(params: Map<String, Any>, headers: Map<String, Any>): String {
        // When a key is in both maps, the header value wins; keys sort in String order, so {b=2,
        // a=1, c=""} gives a=1&b=2.
        val joined = (params + headers).toSortedMap()
            .filterValues { it.toString().isNotEmpty() }
            .entries.joinToString("&") { "${it.key}=${it.value}" }
        return Md5Utils.md5(joined)
    }
}
