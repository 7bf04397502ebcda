/*
 * Relays the player's state changes to the VodPlayerView passed at construction, read through a
 * weak reference.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * 视频状态监听器
 */
class VideoPlayerStateChangedListener(private val mVodPlayerView: VodPlayerView) :
    IPlayer.OnStateChangedListener {
    private var weakReference: WeakReference<VodPlayerView>? =
        WeakReference(mVodPlayerView)

    override fun onStateChanged(newState: Int) {
        if (weakReference != null) {
            val view = weakReference!!.get()
            if (view != null) {
                // newState is the player's integer state code, passed on unchanged and not kept by
                // this listener.
                view.sourceVideoPlayerStateChanged(newState)
            }
        }
    }
}
