/*
 * Relays network-type change callbacks from NetWatchdog to the matching method of the
 * VodPlayerView given at construction. The view is read back through a weak reference on each
 * call.
 */
package com.torrerex.njia_lib_video.video.listener

import com.torrerex.njia_lib_video.video.utils.NetWatchdog
import com.torrerex.njia_lib_video.video.VodPlayerView
import java.lang.ref.WeakReference

class MyNetChangeListener constructor(private val mVodPlayerView: VodPlayerView) :
    NetWatchdog.NetChangeListener {

    /**
     * When this reference yields null, the event is dropped silently.
     */
    private var weakReference: WeakReference<VodPlayerView>? = WeakReference(mVodPlayerView)

    override fun on4GToWifi() {
        weakReference?.get()?.on4GToWifi()
    }

    override fun onNetDisconnected() {
        weakReference?.get()?.onNetDisconnected()
    }

    override fun onWifiTo4G() {
        weakReference?.get()?.onWifiTo4G()
    }
}
