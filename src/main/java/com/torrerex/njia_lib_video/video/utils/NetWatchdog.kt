/*
 * Keeps the Wi-Fi and mobile state from the last check and compares it with the active network on
 * every connectivity broadcast, then picks which callbacks to fire. startWatch records the
 * starting state and registers the receiver, and stopWatch unregisters it. The watching flag makes
 * repeated start or stop calls do nothing. Both listeners are optional and may be set at any time;
 * a listener that is not set is skipped.
 */
package com.torrerex.njia_lib_video.video.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import com.torrerex.njia_lib_video.video.listener.NetConnectedListener

/**
 * Watches the network between startWatch and stopWatch: tells a change from Wi-Fi to mobile data
 * and back, a lost connection, and a connection that comes back.
 */
@Suppress("DEPRECATION")
class NetWatchdog(context: Context) {
    /**
     * Switch callbacks fire only between Wi-Fi and mobile, or when both are lost; a connection
     * that comes back goes to NetConnectedListener instead.
     */
    interface NetChangeListener {
        fun onWifiTo4G()

        fun on4GToWifi()

        fun onNetDisconnected()
    }

    /**
     * Registration and unregistration must use the same context, so the long-lived application
     * context is kept for both.
     */
    private val context = context.applicationContext
    private var changeListener: NetChangeListener? = null
    private var connectedListener: NetConnectedListener? = null
    private var watching = false
    /**
     * Both flags false means the last check found no connection.
     */
    private var wasWifi = false
    private var wasMobile = false

    /**
     * Any connectivity broadcast triggers a full re-read; the intent's extras are not used.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            check()
        }
    }

    fun setNetChangeListener(listener: NetChangeListener) {
        changeListener = listener
    }

    fun setNetConnectedListener(listener: NetConnectedListener) {
        connectedListener = listener
    }

    fun startWatch() {
        if (watching) return
        watching = true
        // Seeded here so the first broadcast is compared with the state at start; left false, a
        // connected phone would get a spurious onReNetConnected.
        wasWifi = isWifiConnected(context)
        wasMobile = is4GConnected(context)
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // The flag argument exists only from API 33; older releases take the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    fun stopWatch() {
        if (!watching) return
        watching = false
        context.unregisterReceiver(receiver)
    }

    private fun check() {
        val wifi = isWifiConnected(context)
        val mobile = is4GConnected(context)
        val was = wasWifi || wasMobile
        // Example: wasWifi true, now wifi false and mobile true, so only onWifiTo4G fires. Offline
        // before and Wi-Fi now, so only onReNetConnected(true) fires. Both tests read the single
        // active network, so wifi and mobile are never both true.
        when {
            // A loss is reported only when something was connected before, so repeated offline
            // broadcasts stay silent.
            !wifi && !mobile -> if (was) {
                changeListener?.onNetDisconnected()
                connectedListener?.onNetUnConnected()
            }
            else -> {
                if (!was) connectedListener?.onReNetConnected(true)
                if (wasWifi && !wifi && mobile) changeListener?.onWifiTo4G()
                if (wasMobile && wifi) changeListener?.on4GToWifi()
            }
        }
        // Saved after the callbacks so the next broadcast compares with this one.
        wasWifi = wifi
        wasMobile = mobile
    }

    companion object {
        /**
         * Null when the service or an active network is missing, which makes both predicates
         * false.
         */
        private fun active(context: Context) =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo

        private fun isWifiConnected(context: Context): Boolean =
            active(context)?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } ?: false

        /** True when the active connection is mobile data. */
        fun is4GConnected(context: Context): Boolean =
            active(context)?.let { it.isConnected && it.type == ConnectivityManager.TYPE_MOBILE } ?: false
    }
}
