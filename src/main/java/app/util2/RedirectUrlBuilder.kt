/*
 * Adds login, device and time parameters to a url before redirecting to it.
 */
package app.util2

import app.api.DeviceInfoHolder
import app.paging.AppPrefs
import app.paging.LogUtils
import h.i.c.ui.appendQueryParameter

class RedirectUrlBuilder  {
    companion object {
        fun buildRedirectUrl(url: String?): String {
            // Null or empty input yields an empty string.
            if(url.isNullOrEmpty()){
                return ""
            }
            // The same token goes in twice, under token and AppToken. The timestamp is in whole
            // seconds, so 123456789 ms gives 123456.
            val redirectUrl = url.appendQueryParameter("token", AppPrefs.getToken())
                .appendQueryParameter("AppToken", AppPrefs.getToken())
                .appendQueryParameter("uid", AppPrefs.getUserId())
                .appendQueryParameter("v", "1.2.1")
                .appendQueryParameter("did", DeviceInfoHolder.instance.getDeviceId())
                .appendQueryParameter("platform", "android")
                .appendQueryParameter("timestamp", (System.currentTimeMillis()/1000).toString())
            // Logs the input url, not the built result.
            LogUtils.instance.logInfo("跳转的url:$url")
            return redirectUrl
        }
    }
}
