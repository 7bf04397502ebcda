/*
 * An open class with empty bodies rather than an interface, so a subclass or anonymous object
 * overrides only the events it needs.
 */
package com.torrerex.njia_lib_video.video.listener

import android.graphics.Bitmap
import com.aliyun.player.bean.ErrorInfo

/**
 * What VodPlayerView tells its user; override the events wanted, the rest do nothing.
 */
open class VideoLifeCycleListener {
    open fun onVideoInitializationState() {}
    open fun onVideoPrepared() {}
    open fun onVideoStart() {}
    open fun onVideoFirstFrameLoaded() {}
    open fun onVideoPause() {}
    open fun onVideoStop() {}
    open fun onVideoEnd() {}
    /**
     * ErrorInfo is the Aliyun player's error object.
     */
    open fun onVideoError(errorInfo: ErrorInfo) {}
    open fun onVideoReplay() {}
    open fun onVideoRetry() {}
    open fun onVideoBack() {}
    open fun onVideoLoopingStart() {}
    open fun onVideoRenderInitError() {}

    /** second: whole seconds played; position: the same in milliseconds. */
    open fun onVideoPlayPosition(second: Int, position: Int) {}
    open fun onVideoChangePath(path: String, position: Int) {}
    /**
     * All three arguments are nullable and must be checked before use.
     */
    open fun onVideoSnapShot(bitmap: Bitmap?, width: Int?, height: Int?) {}
}
