/*
 * Keeps a few string settings in the MMKV store held by CacheUtils.mmkv, read and written through
 * getter and setter pairs on the companion object. These settings are the token, user id, root
 * domain, device id, IMEI, OAID and update version. Each getter returns an empty string, or "110"
 * for the update version, when the key is absent or CacheUtils.mmkv is null. Each setter ignores
 * null or blank input, so a setter can replace a stored value but never blank it.
 */
package app.paging

import com.tencent.mmkv.MMKV

/**
 * MMKV 常用字段访问器。
 */
class AppPrefs {
    companion object Accessor {
        const val TOKEN_KEY = "phone_token"
        const val USER_ID_KEY = "phone_user_id"
        const val ROOT_DOMAIN_KEY = "api_root_domain"
        const val DEVICE_ID_KEY = "phone_device_id"
        const val IMEI_KEY = "phone_imei"
        const val OAID_KEY = "phone_oaid"
        const val UPDATE_VERSION_KEY = "update_version"

        /**
         * Both the MMKV default and the elvis fallback are empty, so callers never get null,
         * whether the key is missing or the store is unavailable.
         */
        fun getToken(): String = CacheUtils.mmkv?.decodeString(TOKEN_KEY, "") ?: ""
        /**
         * Passing "" or null leaves the old token in place; clearSession is the way to drop it.
         */
        fun setToken(value: String?) { if (!value.isNullOrBlank()) CacheUtils.mmkv?.encode(TOKEN_KEY, value) }

        fun getUserId(): String = CacheUtils.mmkv?.decodeString(USER_ID_KEY, "") ?: ""
        fun setUserId(value: String?) { if (!value.isNullOrBlank()) CacheUtils.mmkv?.encode(USER_ID_KEY, value) }

        fun getRootDomain(): String = CacheUtils.mmkv?.decodeString(ROOT_DOMAIN_KEY, "") ?: ""
        fun setRootDomain(value: String?) { if (!value.isNullOrBlank()) CacheUtils.mmkv?.encode(ROOT_DOMAIN_KEY, value) }

        fun getDeviceId(): String = CacheUtils.mmkv?.decodeString(DEVICE_ID_KEY, "") ?: ""
        fun setDeviceId(value: String?) { if (!value.isNullOrBlank()) CacheUtils.mmkv?.encode(DEVICE_ID_KEY, value) }

        fun getImei(): String = CacheUtils.mmkv?.decodeString(IMEI_KEY, "") ?: ""
        fun setImei(value: String?) { if (!value.isNullOrBlank()) CacheUtils.mmkv?.encode(IMEI_KEY, value) }

        fun getOaid(): String = CacheUtils.mmkv?.decodeString(OAID_KEY, "") ?: ""
        fun setOaid(value: String?) { if (!value.isNullOrBlank()) CacheUtils.mmkv?.encode(OAID_KEY, value) }

        /**
         * Unlike the other getters, a missing key or null store yields "110" here, not an empty
         * string.
         */
        fun getUpdateVersion(): String = CacheUtils.mmkv?.decodeString(UPDATE_VERSION_KEY, "110") ?: "110"
        fun setUpdateVersion(value: String?) { if (!value.isNullOrBlank()) CacheUtils.mmkv?.encode(UPDATE_VERSION_KEY, value) }

        /**
         * Removes only the token and user id; the root domain, device identifiers and update
         * version are kept.
         */
        fun clearSession() {
            CacheUtils.mmkv?.remove(TOKEN_KEY)
            CacheUtils.mmkv?.remove(USER_ID_KEY)
        }
    }
}
