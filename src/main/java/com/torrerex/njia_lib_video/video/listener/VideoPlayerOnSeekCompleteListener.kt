/*
 * Relays the player's seek-complete callback to VodPlayerView.sourceVideoPlayerSeekComplete
 * through a weak reference to the view; when that reference yields null, the callback is ignored.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView
import java.lang.ref.WeakReference

class VideoPlayerOnSeekCompleteListener constructor(private val mVodPlayerView: VodPlayerView) : IPlayer.OnSeekCompleteListener{
    private var weakReference: WeakReference<VodPlayerView>? = WeakReference(mVodPlayerView)

    override fun onSeekComplete() {
        weakReference?.get()?.sourceVideoPlayerSeekComplete()
    }

}
