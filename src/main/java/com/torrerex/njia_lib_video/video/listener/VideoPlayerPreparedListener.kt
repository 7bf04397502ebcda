/*
 * Relays the player's prepared event to the VodPlayerView passed at construction, through a weak
 * reference.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * 视频资源准备完成监听器
 */
class VideoPlayerPreparedListener(private val mVodPlayerView: VodPlayerView) : IPlayer.OnPreparedListener {
    private var weakReference: WeakReference<VodPlayerView>? =
        WeakReference(mVodPlayerView)

    override fun onPrepared() {
        if (weakReference != null) {
            // get() yields null once the referent is cleared, and then the event is dropped
            // without a call.
            val view = weakReference!!.get()
            if (view != null) {
                view.sourceVideoPlayerPrepared()
            }
        }
    }
}
