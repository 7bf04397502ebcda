/*
 * Maps the player's three loading callbacks, begin, progress and end, one to one onto
 * VodPlayerView source methods, through a weak reference read on each call.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView
import java.lang.ref.WeakReference

class VideoPlayerLoadingStatusListener constructor(private val mVodPlayerView: VodPlayerView) :
    IPlayer.OnLoadingStatusListener {
    private var weakReference: WeakReference<VodPlayerView>? = WeakReference(mVodPlayerView)

    override fun onLoadingBegin() {
        weakReference?.get()?.sourceVideoPlayerLoadingBegin()
    }

    override fun onLoadingProgress(
        percent: Int,
        kbps: Float
    ) {
        kbps.toString()
        // Percent and kbps pass through unaltered, with no scaling or rounding here.
        weakReference?.get()?.sourceVideoPlayerLoadingProgress(percent, kbps)
    }

    override fun onLoadingEnd() {
        weakReference?.get()?.sourceVideoPlayerLoadingEnd()
    }


}
