/*
 * Relays the outcome of a track switch from the player to the VodPlayerView passed at
 * construction, read through a weak reference, with success and failure going to separate view
 * methods.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.TrackInfo
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * 视频选择清晰度监听器
 */
class VideoPlayerTrackChangedListener(private val mVodPlayerView: VodPlayerView) :
    IPlayer.OnTrackChangedListener {
    private var weakReference: WeakReference<VodPlayerView>? =
        WeakReference(mVodPlayerView)


    /**
     * On failure the view receives the track info and the error info together, so it can tell
     * which track failed and why.
     */
    override fun onChangedFail(trackInfo: TrackInfo, errorInfo: ErrorInfo) {
        if (weakReference != null) {
            val view = weakReference!!.get()
            if (view != null) {
                view.sourceVideoPlayerTrackInfoChangedFail(trackInfo,errorInfo)
            }
        }
    }

    /**
     * On success only the track info is forwarded.
     */
    override fun onChangedSuccess(trackInfo: TrackInfo) {
        if (weakReference != null) {
            val view = weakReference!!.get()
            if (view != null) {
                view.sourceVideoPlayerTrackInfoChangedSuccess(trackInfo)
            }
        }
    }
}
