/*
 * Relays the player's first-frame rendering event to the VodPlayerView passed at construction,
 * read through a weak reference.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * 视频开始渲染监听器
 */
class VideoPlayerRenderingStartListener(private val mVodPlayerView: VodPlayerView) :
    IPlayer.OnRenderingStartListener {
    private var weakReference: WeakReference<VodPlayerView>? =
        WeakReference(mVodPlayerView)

    override fun onRenderingStart() {
        if (weakReference != null) {
            // If the reference is empty or cleared, nothing is forwarded and no error is raised.
            val view = weakReference!!.get()
            if (view != null) {
                view.sourceVideoPlayerOnVideoRenderingStart()
            }
        }
    }
}
