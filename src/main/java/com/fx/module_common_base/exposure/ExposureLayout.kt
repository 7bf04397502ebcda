package com.fx.module_common_base.exposure

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import h.i.c.exposure.ExposureTracker

/**
 * Container that reports when it is on screen: once at least [showRatio] of it is visible (and,
 * with a [timeLimit] in ms, for that long), [exposureCallback] hears show(true).
 */
class ExposureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val tracker = ExposureTracker(this)

    var timeLimit: Int = 0
        set(value) {
            field = value
            tracker.setDuration(value)
        }

    var showRatio: Float = 0f
        set(value) {
            field = value
            tracker.setRatio(value)
        }

    var exposureCallback: IExposureCallback? = null
        set(value) {
            field = value
            value?.let { tracker.setCallback(it) }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tracker.start()
    }

    override fun onDetachedFromWindow() {
        tracker.stop()
        super.onDetachedFromWindow()
    }
}
