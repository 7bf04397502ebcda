/*
 * Tracks whether a view is on screen and reports it through an IExposureCallback. After start
 * registers it as a pre-draw listener, each draw pass checks the view's visible rectangle;
 * becoming visible marks it exposed, and becoming hidden, stopped, detached or disabled clears
 * that. show(true) is sent on exposure only when duration is 0, otherwise on hiding only if the
 * view stayed exposed longer than duration milliseconds; every other transition sends show(false).
 */
package h.i.c.exposure

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.fx.module_common_base.exposure.IExposureCallback
import kotlin.math.abs

/**
 * 曝光跟踪器
 */
internal class ExposureTracker(private val view: View) : ViewTreeObserver.OnPreDrawListener {
    private var attached: Boolean = false
    private var enabled: Boolean = false
    private var running: Boolean = false
    private var exposed = false
    private var exposeTime = 0L
    private val visibleRect = Rect()

    private var callback: IExposureCallback? = null
    private var ratio = 0f
    private var duration = 0

    /**
     * Attached and enabled start true, but running stays false until start(), so no exposure is
     * reported before it.
     */
    init {
        attached = true
        enabled = true
    }

    private fun notifyExposed() {
        if (running && attached && enabled && !exposed) {
            exposed = true
            exposeTime = System.currentTimeMillis()
            if (duration == 0) {
                callback?.show(true)
            } else {
                callback?.show(false)
            }
        }
    }


    /**
     * This resets on any hide, whether from onPreDraw or after running, attached or enabled has
     * been cleared.
     */
    private fun notifyHidden() {
        if (exposed) {
            exposed = false
            // With duration 1000 and exposure at 0 ms, hiding at 1500 ms sends show(true) and
            // hiding at 800 ms sends show(false).
            if (duration <= 0 || System.currentTimeMillis() - exposeTime <= duration) {
                callback?.show(false)
            } else {
                callback?.show(true)
            }
        }
    }


    fun start() {
        running = true
        view.viewTreeObserver.addOnPreDrawListener(this)
    }

    fun stop() {
        running = false
        view.viewTreeObserver.removeOnPreDrawListener(this)
        notifyHidden()
    }

    fun setAttached(attached: Boolean) {
        this.attached = attached
        if (!attached) notifyHidden()
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) notifyHidden()
    }

    fun setCallback(callback: IExposureCallback) {
        this.callback = callback
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun onPreDraw(): Boolean {
        if (view.getLocalVisibleRect(visibleRect) && view.isShown) {
            if (ratio > 0) {
                // With ratio 0.5 on a view 200 px tall and 100 px wide, the visible part must
                // exceed 100 px in height and 50 px in width; less counts as hidden.
                if (abs(visibleRect.bottom - visibleRect.top) > view.height * ratio
                    && abs(visibleRect.right - visibleRect.left) > view.width * ratio
                ) {
                    notifyExposed()
                } else {
                    notifyHidden()
                }
            } else {
                notifyExposed()
            }
        } else {
            notifyHidden()
        }
        // Returning true lets the current draw pass continue.
        return true
    }
}
