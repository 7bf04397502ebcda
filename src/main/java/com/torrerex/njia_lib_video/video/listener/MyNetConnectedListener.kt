/*
 * Passes network loss and reconnection events on to whatever NetConnectedListener the
 * VodPlayerView holds in mNetConnectedListener when the event arrives.
 */
package com.torrerex.njia_lib_video.video.listener

import com.torrerex.njia_lib_video.video.VodPlayerView
import java.lang.ref.WeakReference

class MyNetConnectedListener constructor(private val mVodPlayerView: VodPlayerView) :
    NetConnectedListener {
    private var weakReference: WeakReference<VodPlayerView>? = WeakReference(mVodPlayerView)

    override fun onNetUnConnected() {
        // A missing view or an unset listener ends the call with nothing done, and the same holds
        // for reconnection below.
        weakReference?.get()?.let {
            it.mNetConnectedListener?.onNetUnConnected()
        }
    }

    override fun onReNetConnected(isReconnect: Boolean) {
        weakReference?.get()?.let {
            it.mNetConnectedListener?.onReNetConnected(isReconnect)
        }
    }
}
