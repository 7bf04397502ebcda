package app.util2

import app.api.DeviceInfoHolder
import app.paging.AppPrefs
import app.paging.LogUtils
import app.ui.appendQueryParameter

class RedirectUrlBuilder  {
    companion object {
        fun buildRedirectUrl(url: String?): String {
            if(url.isNullOrEmpty()){
                return ""
            }
            val redirectUrl = url.appendQueryParameter("token", AppPrefs.token)
                .appendQueryParameter("AppToken", AppPrefs.token)
                .appendQueryParameter("uid", AppPrefs.userId)
                .appendQueryParameter("v", "1.2.1")
                .appendQueryParameter("did", DeviceInfoHolder.instance.deviceId)
                .appendQueryParameter("platform", "android")
                .appendQueryParameter("timestamp", (System.currentTimeMillis()/1000).toString())
            LogUtils.instance.logInfo("跳转的url:$url")
            return redirectUrl
        }
    }
}
