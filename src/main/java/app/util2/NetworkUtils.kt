package app.util2

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络工具
 * 用于判断手机网络
 */
class NetworkUtils {
    companion object {
        /**
         * 判断WiFi是否已连接
         * @param context
         * @return true  WiFi已连接 false WiFi未连接
         */
        fun isNetworkConnected(context: Context?): Boolean {
            // A null context or a missing service counts as not connected.
            val connManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            // Checks only the WiFi network, so mobile data counts as not connected; missing WiFi
            // info also counts as not connected.
            val net = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            return if (net?.isConnected == true) {
                true
            } else {
                false
            }
        }
    }

}
