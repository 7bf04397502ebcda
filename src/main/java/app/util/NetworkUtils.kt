package app.util

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

object NetworkUtils {

    /**
     * Get the network info
     */
    @Suppress("DEPRECATION")
    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        // Returns null instead of throwing when the service is unavailable, so callers see "not
        // connected".
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return null
        return cm.activeNetworkInfo
    }

    /**
     * Get the network capability
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun getNetworkCapabilities(context: Context): NetworkCapabilities? {
        // Requires API 23, where activeNetwork was added. Callers only reach this above M.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return null
        val network: Network? = cm.activeNetwork
        // No active network means no capabilities to inspect.
        network ?: return null
        return cm.getNetworkCapabilities(network)
    }


    /**
     * Is mobile network connection currently available
     * @return {@code true} if so, {@code false} otherwise
     */
    fun isMobileConnected(context: Context): Boolean {
        // A null info or capabilities result returns false, never throws.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            val info = getActiveNetworkInfo(context) ?: return false
            info.type == ConnectivityManager.TYPE_MOBILE
        } else {
            val networkCapabilities = getNetworkCapabilities(context) ?: return false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        }
    }

    /**
     * Is network connection currently available
     * @return {@code true} if so, {@code false} otherwise
     */
    fun isConnected(context: Context): Boolean {
        val info = getActiveNetworkInfo(context) ?: return false
        return info.isConnected
    }

    /**
     * Is Wi-Fi network connection currently available
     * @return {@code true} if so, {@code false} otherwise
     */
    fun isWifiConnected(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            val info = getActiveNetworkInfo(context) ?: return false
            info.type == ConnectivityManager.TYPE_WIFI
        } else {
            val networkCapabilities = getNetworkCapabilities(context) ?: return false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
    }
}
