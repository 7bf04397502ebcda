/*
 * Builds the HTTP header maps for outgoing requests from device identity, the saved token and the
 * request parameters. buildHeaders makes a signed set: it fills in the basic headers, signs them
 * together with the scalar request parameters, and then appends headers that stay outside the
 * signature. buildDeviceHeaders makes an unsigned set with device model details and no nonce,
 * trace id or sign.
 */
package app.api

import android.os.Build
import app.paging.AppPrefs
import app.paging.ChannelUtils
import app.paging.DeviceIdProvider
import app.paging.SignUtils
import com.fx.alife.ALifeApplication

object RequestSigner {

    /**
     * Only Java arrays and ArrayList instances count; any other value, including other collection
     * types, goes into the signature map.
     */
    private fun isArrayOrList(value: Any?): Boolean {
        if (value == null) return false
        val cls = value.javaClass
        return cls.isArray || value is ArrayList<*>
    }

    // 创建请求参数
    fun createParamMap() : Map<String, Any> {
        return LinkedHashMap()
    }

    // 创建请求头

    fun createHeaderMap() : Map<String, Any> {
        return LinkedHashMap()
    }

    // 给请求加签
    fun buildHeaders(map: HashMap<String, Any>, functionName: String?): HashMap<String, Any> {
        val headMap = HashMap<String, Any>()
        headMap["traceid"] = DeviceInfoHolder.instance.generateTraceId()
        headMap["platform"] = "android"
        headMap["noncestr"] = DeviceInfoHolder.instance.generateNonce()
        headMap["did"] = DeviceInfoHolder.instance.getDeviceId()
        val token = AppPrefs.getToken()
        if (!token.isNullOrBlank()) {
            headMap["token"] = token
        }
        headMap["timestamp"] = System.currentTimeMillis().toString()
        headMap["version"] = "1.2.1"
        if (!functionName.isNullOrBlank()) {
            headMap["source"] = functionName
        }
        val imei = DeviceIdProvider.getImei(ALifeApplication.instance)
        if (!imei.isNullOrBlank()) {
            headMap["imei"] = imei
        }
        val oaid = DeviceIdProvider.getOaid()
        if (!oaid.isNullOrBlank()) {
            headMap["oaid"] = oaid
        }
        // Parameters holding arrays or ArrayLists are left out of the signature; the rest keep the
        // input map's iteration order.
        val signMap: MutableMap<String, Any> = LinkedHashMap()
        for ((key, value) in map) {
            if (!isArrayOrList(value)) {
                signMap[key] = value
            }
        }
        val sign = SignUtils.getSign(signMap, headMap)
        // The sign is computed before device, sti-data and channel are added, so those three
        // headers and sign itself are not covered by it; adding any header above SignUtils.getSign
        // would change the signature input.
        headMap["sign"] = sign
        headMap["device"] = DeviceInfoHolder.instance.getDeviceJson()
        val strSti = functionName.let {
            DeviceInfoHolder.instance.getStiData(functionName ?: "")
        }
        headMap["sti-data"] = strSti ?: ""
        headMap["channel"] = ChannelUtils.getChannel(ALifeApplication.instance)
        return headMap
    }


    // 创建全局头
    fun buildDeviceHeaders(): HashMap<String, Any> {
        val headMap = HashMap<String, Any>()
        headMap["platform"] = "android"
        headMap["did"] = DeviceInfoHolder.instance.getDeviceId()
        val token = AppPrefs.getToken()
        if (!token.isNullOrBlank()) {
            headMap["token"] = token
            // The same token is sent under both header names, and neither is present when no token
            // is saved.
            headMap["AppToken"] = token
        }
        headMap["timestamp"] = System.currentTimeMillis().toString()
        headMap["version"] = "1.2.1"
        headMap["versionCode"] = 121
        val imei = DeviceIdProvider.getImei(ALifeApplication.instance)
        if (!imei.isNullOrBlank()) {
            headMap["imei"] = imei
        }
        headMap["dn"] = Build.MODEL//设备型号
        headMap["firm"] = Build.BRAND//设备品牌
        headMap["dsv"] = Build.VERSION.RELEASE//设备系统版本
        val oaid = DeviceIdProvider.getOaid()
        if (!oaid.isNullOrBlank()) {
            headMap["oaid"] = oaid
        }
        headMap["channel"] = ChannelUtils.getChannel(ALifeApplication.instance)
        return headMap
    }
}
