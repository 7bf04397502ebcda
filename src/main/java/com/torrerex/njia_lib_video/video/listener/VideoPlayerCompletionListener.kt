/*
 * Adapts the player's completion callback to VodPlayerView.sourceVideoPlayerCompletion, reaching
 * the view through a weak reference; if that reference is empty, the callback does nothing.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView
import java.lang.ref.WeakReference

class VideoPlayerCompletionListener constructor(private val mVodPlayerView: VodPlayerView) :
    IPlayer.OnCompletionListener {
    private var weakReference: WeakReference<VodPlayerView>? = WeakReference(mVodPlayerView)

    override fun onCompletion() {
        weakReference?.get()?.sourceVideoPlayerCompletion()
    }
}
