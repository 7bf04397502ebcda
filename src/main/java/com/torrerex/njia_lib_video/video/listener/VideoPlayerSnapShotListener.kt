/*
 * Passes snapshot results from the player to the VodPlayerView passed at construction, read
 * through a weak reference.
 */
package com.torrerex.njia_lib_video.video.listener

import android.graphics.Bitmap

import com.aliyun.player.IPlayer
import com.torrerex.njia_lib_video.video.VodPlayerView

import java.lang.ref.WeakReference

/**
 * 视频截屏监听,用于监听视频截屏的状态
 */
class VideoPlayerSnapShotListener(private val mVodPlayerView: VodPlayerView) : IPlayer.OnSnapShotListener {
    private var weakReference: WeakReference<VodPlayerView>? =
        WeakReference(mVodPlayerView)

    /**
     * bitmap may be null and is forwarded unchecked with width and height, so snapShotListener
     * must accept a null image.
     */
    override fun onSnapShot(bitmap: Bitmap?, width: Int, height: Int) {
        if (weakReference != null) {
            val view = weakReference!!.get()
            if (view != null) {
                view.snapShotListener(bitmap,width,height)
            }
        }
    }
}
