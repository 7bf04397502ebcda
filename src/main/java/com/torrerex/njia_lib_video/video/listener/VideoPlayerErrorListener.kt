/*
 * Hands each player ErrorInfo unchanged to VodPlayerView.sourceVideoPlayerError through a weak
 * reference to the view given at construction.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.torrerex.njia_lib_video.video.VodPlayerView
import java.lang.ref.WeakReference

class VideoPlayerErrorListener constructor(private val mVodPlayerView: VodPlayerView) : IPlayer.OnErrorListener {
    private var weakReference: WeakReference<VodPlayerView>? = WeakReference(mVodPlayerView)


    override fun onError(errorInfo: ErrorInfo) {
        // An empty reference drops the error without any report.
        weakReference?.get()?.sourceVideoPlayerError(errorInfo)
    }


}
