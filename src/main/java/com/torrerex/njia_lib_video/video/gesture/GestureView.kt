/*
 * A GestureDetector fed from onTouchEvent recognises the gestures. Its onScroll fixes a direction
 * on the first scroll of a touch and keeps it until the next down resets it. onTouchEvent adds the
 * end call on up or cancel. Separately, the ViewAction methods show or hide the layer, with
 * mHideType recording the last hide.
 */
package com.torrerex.njia_lib_video.video.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Transparent layer over the video that turns touches into taps, double taps and drags. A drag
 * keeps the direction it started with: horizontal (x of the down event, x now), or vertical on the
 * left or right half (y of the down event, y now). Lifting the finger ends the gesture.
 */
class GestureView(context: Context) : View(context), ViewAction {
    private var mHideType: ViewAction.HideType? = null
    private var listener: GestureListener? = null
    /**
     * One of the companion constants; NONE until the first scroll of a touch sets it.
     */
    private var direction = NONE

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            direction = NONE
            // Returning true makes onTouchEvent claim ACTION_DOWN, which keeps the rest of the
            // touch coming to this view.
            return true
        }

        // Confirmed taps wait out the double-tap timeout, so a double tap does not also report
        // single taps.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.onDoubleTap()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // Without the down event there is no start point, so the scroll is ignored.
            val down = e1 ?: return false
            if (direction == NONE) {
                direction = when {
                    // Ties go horizontal: 30 px across and 30 px down is HORIZONTAL, while 10
                    // across and 40 down on the left half is LEFT.
                    abs(e2.x - down.x) >= abs(e2.y - down.y) -> HORIZONTAL
                    // The side comes from where the finger went down, not from where it is now.
                    down.x < width / 2f -> LEFT
                    else -> RIGHT
                }
            }
            when (direction) {
                HORIZONTAL -> listener?.onHorizontalDistance(down.x, e2.x)
                LEFT -> listener?.onLeftVerticalDistance(down.y, e2.y)
                RIGHT -> listener?.onRightVerticalDistance(down.y, e2.y)
            }
            return true
        }
    })

    fun setOnGestureListener(listener: GestureListener) {
        this.listener = listener
    }

    fun setHideType(hideType: ViewAction.HideType) {
        mHideType = hideType
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = detector.onTouchEvent(event)
        // Sent on every up, a plain tap included, so listeners get onGestureEnd after taps as well
        // as drags.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            listener?.onGestureEnd()
        }
        // super's result counts only when the detector declined the event.
        return handled || super.onTouchEvent(event)
    }

    override fun reset() {
        mHideType = null
    }

    override fun show() {
        if (mHideType == ViewAction.HideType.End) return
        visibility = VISIBLE
    }

    override fun hide(hideType: ViewAction.HideType) {
        // Once End is recorded, a later Normal hide cannot overwrite it.
        if (mHideType != ViewAction.HideType.End) {
            mHideType = hideType
        }
        visibility = GONE
    }

    companion object {
        private const val NONE = 0
        private const val HORIZONTAL = 1
        private const val LEFT = 2
        private const val RIGHT = 3
    }
}
