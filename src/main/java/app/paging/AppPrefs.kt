package app.paging

import com.tencent.mmkv.MMKV

/**
 * MMKV 常用字段访问器。
 */
class AppPrefs {
    /**
     * Every getter falls back to an empty string when the store is unavailable or the key is
     * absent, so callers never receive null.
     */
    companion object Accessor {
        const val TOKEN_KEY = "phone_token"
        const val USER_ID_KEY = "phone_user_id"
        const val ROOT_DOMAIN_KEY = "api_root_domain"
        const val DEVICE_ID_KEY = "phone_device_id"
        const val IMEI_KEY = "phone_imei"
        const val OAID_KEY = "phone_oaid"
        const val UPDATE_VERSION_KEY = "update_version"

        fun getToken(): String = CacheUtils.getMmkv()?.u(TOKEN_KEY, "") ?: ""
        /**
         * Null or blank values are ignored, so a setter can never clear a key; only clearSession
         * removes anything.
         */
        fun setToken(value: String?) { if (!value.isNullOrBlank()) CacheUtils.getMmkv()?.J(TOKEN_KEY, value) }

        fun getUserId(): String = CacheUtils.getMmkv()?.u(USER_ID_KEY, "") ?: ""
        fun setUserId(value: String?) { if (!value.isNullOrBlank()) CacheUtils.getMmkv()?.J(USER_ID_KEY, value) }

        fun getRootDomain(): String = CacheUtils.getMmkv()?.u(ROOT_DOMAIN_KEY, "") ?: ""
        fun setRootDomain(value: String?) { if (!value.isNullOrBlank()) CacheUtils.getMmkv()?.J(ROOT_DOMAIN_KEY, value) }

        fun getDeviceId(): String = CacheUtils.getMmkv()?.u(DEVICE_ID_KEY, "") ?: ""
        fun setDeviceId(value: String?) { if (!value.isNullOrBlank()) CacheUtils.getMmkv()?.J(DEVICE_ID_KEY, value) }

        fun getImei(): String = CacheUtils.getMmkv()?.u(IMEI_KEY, "") ?: ""
        fun setImei(value: String?) { if (!value.isNullOrBlank()) CacheUtils.getMmkv()?.J(IMEI_KEY, value) }

        fun getOaid(): String = CacheUtils.getMmkv()?.u(OAID_KEY, "") ?: ""
        fun setOaid(value: String?) { if (!value.isNullOrBlank()) CacheUtils.getMmkv()?.J(OAID_KEY, value) }

        /**
         * Unlike the other getters, this defaults to "110" both when the key is missing and when
         * the store is unavailable.
         */
        fun getUpdateVersion(): String = CacheUtils.getMmkv()?.u(UPDATE_VERSION_KEY, "110") ?: "110"
        fun setUpdateVersion(value: String?) { if (!value.isNullOrBlank()) CacheUtils.getMmkv()?.J(UPDATE_VERSION_KEY, value) }

        /**
         * Only the token and user id are removed; domain, device identifiers and update version
         * survive.
         */
        fun clearSession() {
            CacheUtils.getMmkv()?.remove(TOKEN_KEY)
            CacheUtils.getMmkv()?.remove(USER_ID_KEY)
        }
    }
}
