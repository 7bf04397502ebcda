/*
 * For the two vertical methods, GestureView passes y coordinates in both arguments, despite their
 * names.
 */
package com.torrerex.njia_lib_video.video.gesture

/**
 * Gestures on the player: drags report the start and current coordinate of the finger.
 */
interface GestureListener {
    fun onHorizontalDistance(x: Float, y: Float)

    fun onLeftVerticalDistance(x: Float, y: Float)

    fun onRightVerticalDistance(x: Float, y: Float)

    fun onGestureEnd()

    fun onSingleTap()

    fun onDoubleTap()
}
