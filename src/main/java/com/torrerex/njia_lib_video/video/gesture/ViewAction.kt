/*
 * Implementers keep the last HideType themselves; GestureView refuses show after an End hide.
 */
package com.torrerex.njia_lib_video.video.gesture

/**
 * Show/hide contract of the player's overlay views. An End hide (playback finished) sticks until
 * reset.
 */
interface ViewAction {
    enum class HideType {
        Normal, End
    }

    fun reset()

    fun show()

    fun hide(hideType: HideType)
}
