/*
 * Forwards each player InfoBean as received to VodPlayerView.sourceVideoPlayerInfo, looking the
 * view up through a weak reference on every call, so an empty reference drops the event.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.torrerex.njia_lib_video.video.VodPlayerView
import java.lang.ref.WeakReference

class VideoPlayerInfoListener constructor(private val mVodPlayerView: VodPlayerView) :
    IPlayer.OnInfoListener {
    private var weakReference: WeakReference<VodPlayerView>? = WeakReference(mVodPlayerView)

    override fun onInfo(infoBean: InfoBean) {
        weakReference?.get()?.sourceVideoPlayerInfo(infoBean)
    }
}
