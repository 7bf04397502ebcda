/*
 * Progress values are Ints, so millisecond positions top out near 24.8 days.
 */
package com.torrerex.njia_lib_video.video.listener

/**
 * Seek bar drags of the control bar; progress is in milliseconds.
 */
interface OnSeekListener {
    fun canSeekDrag(): Boolean

    fun onProgressChanged(progress: Int)

    fun onSeekStart(progress: Int)

    fun onSeekEnd(progress: Int)
}
