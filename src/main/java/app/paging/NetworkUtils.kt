/*
 * Answers whether the device has an active network and whether it runs over mobile or Wi-Fi,
 * reading the ConnectivityManager system service. Above API 23 the transport checks use the active
 * Network's NetworkCapabilities; on API 23 and below they use the older activeNetworkInfo type. A
 * missing service, network or capabilities object gives false.
 */
package app.paging

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

object NetworkUtils {
    private fun getNetworkInfo(context: Context): NetworkInfo? {
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun getNetworkCapabilities(context: Context): NetworkCapabilities? {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return null
        val activeNetwork = connectivityManager.activeNetwork ?: return null
        return connectivityManager.getNetworkCapabilities(activeNetwork)
    }

    fun isMobileConnected(context: Context): Boolean {
        // The test is strictly greater than M, so an API 23 device takes the NetworkInfo branch
        // even though getNetworkCapabilities is annotated for M.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val networkCapabilities = getNetworkCapabilities(context) ?: return false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            val networkInfo = getNetworkInfo(context) ?: return false
            networkInfo.type == ConnectivityManager.TYPE_MOBILE
        }
    }

    /**
     * Uses activeNetworkInfo on every API level; isConnected is false while a network exists but
     * cannot yet carry data.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val networkInfo = getNetworkInfo(context) ?: return false
        return networkInfo.isConnected
    }

    fun isWifiConnected(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val networkCapabilities = getNetworkCapabilities(context) ?: return false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val networkInfo = getNetworkInfo(context) ?: return false
            networkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    }
}
