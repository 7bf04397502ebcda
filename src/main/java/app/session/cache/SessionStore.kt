/*
 * Persists session data in the MMKV store from CacheUtils under fixed keys. Config, user info and
 * bank cards are stored as Gson JSON; the mobile number and a notification timestamp are stored
 * raw. Getters return a new default object, an empty list or 0 when nothing is stored or
 * CacheUtils.mmkv is null.
 */
package app.session.cache

import app.paging.AppPrefs
import app.paging.CacheUtils
import com.fx.alife.bean.BankCardBean
import com.fx.alife.bean.ConfigBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.njia.base.model.userinfo.UserInfoModel

object SessionStore {

    const val CONFIG_KEY = "config_info"
    const val USER_INFO_KEY = "userinfo"
    const val MOBILE_KEY = "mobile"
    const val BANK_LIST_KEY = "bank_list"
    const val NOTIFICATION_TIME_KEY = "notification_time"

    /**
     * Shared converter for config and user info; the bank list methods build their own Gson
     * instances.
     */
    var gson: Gson? = Gson()

    fun setConfig(bean: ConfigBean?) {
        if (bean == null) return
        CacheUtils.mmkv?.encode(CONFIG_KEY, gson?.toJson(bean))
    }

    fun getConfig(): ConfigBean {
        val result = ConfigBean()
        // let runs even when the string is null, and Gson returns null for null JSON, so a missing
        // entry falls through to the default ConfigBean.
        val config: ConfigBean? = CacheUtils.mmkv?.decodeString(CONFIG_KEY).let {
            gson?.fromJson(it, ConfigBean::class.java)
        }
        return config ?: result
    }

    /**
     * Besides caching the JSON, the token and user id are pushed into AppPrefs; a null model
     * changes nothing.
     */
    fun setUserInfo(userInfoModel: UserInfoModel?) {
        userInfoModel?.let {
            AppPrefs.setToken(it.token)
            AppPrefs.setUserId(it.userInfo?.id)
            CacheUtils.mmkv?.encode(USER_INFO_KEY, gson?.toJson(it))
        }
    }

    fun getUserInfo(): UserInfoModel {
        val result = UserInfoModel()
        val userInfo = CacheUtils.mmkv?.decodeString(USER_INFO_KEY).let {
            gson?.fromJson(it, UserInfoModel::class.java)
        }
        return userInfo ?: result
    }

    fun getMobile(): String? {
        return CacheUtils.mmkv?.decodeString(MOBILE_KEY)
    }

    fun setMobile(mobile: String) {
        CacheUtils.mmkv?.encode(MOBILE_KEY, mobile)
    }

    fun getNotificationTime(): Long {
        return CacheUtils.mmkv?.decodeLong(NOTIFICATION_TIME_KEY, 0L) ?: 0L
    }

    fun setNotificationTime(date: Long) {
        CacheUtils.mmkv?.encode(NOTIFICATION_TIME_KEY, date)
    }

    fun getBankList(): MutableList<BankCardBean> {
        val mmkv = CacheUtils.mmkv
        val bankMsg = mmkv?.decodeString(BANK_LIST_KEY, "")

        // Blank or absent JSON gives a new empty list. Otherwise the TypeToken subclass carries
        // the generic element type, so Gson builds BankCardBean items rather than maps.
        val bankList: MutableList<BankCardBean> = if (bankMsg.isNullOrBlank()) {
            mutableListOf()
        } else {
            Gson().fromJson<MutableList<BankCardBean>>(bankMsg, BankCardListType().type)
        }
        return bankList
    }

    fun setBankList(list: MutableList<BankCardBean>?) {
        // A null or empty list is not written, so any previously cached list stays and getBankList
        // keeps returning it.
        if (!list.isNullOrEmpty()) {
            CacheUtils.mmkv?.encode(BANK_LIST_KEY, Gson().toJson(list))
        }
    }

    private class BankCardListType : TypeToken<MutableList<BankCardBean>>()
}
