/*
 * Parses the JSON stored in mmkv under "WAKE_CONETNT" into a WakeContentResultBean and returns its
 * appId. Missing or empty data yields null.
 */
package app.share2

import app.paging.CacheUtils
import com.fx.alife.bean.WakeContentResultBean

/**
 * APP拉活内容缓存
 */
class WakeContentCache {

    companion object {
        fun readAppId(): String? {
            val s = CacheUtils.mmkv?.decodeString("WAKE_CONETNT")
            val wc = if (!s.isNullOrEmpty()) {
                CacheUtils.gson?.fromJson(s, WakeContentResultBean::class.java)
            } else {
                null
            }
            return wc?.appId
        }
    }
}
