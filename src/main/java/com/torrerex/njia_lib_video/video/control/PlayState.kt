/*
 * Only two values, so anything other than playing is NotPlaying.
 */
package com.torrerex.njia_lib_video.video.control

/**
 * Play state shown by the control bar.
 */
enum class PlayState {
    Playing, NotPlaying
}
