/*
 * Wraps an ExposureTracker built around this layout and keeps it in step with the view. Each
 * setter stores its value in a field and passes it to the tracker. Attaching the view to a window
 * starts the tracker, and detaching stops it. The fields exist only so the getters can return what
 * was last set, because the tracker is only written to here and never read.
 */
package com.fx.module_common_base.exposure;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import h.i.c.exposure.ExposureTracker;

/**
 * Container that reports when it is on screen: once at least showRatio of it is visible (and,
 * with a timeLimit in ms, for that long), the exposure callback hears show(true). Written in Java
 * because callers use both the property form (timeLimit = 0) and the setter form (setTimeLimit(0)).
 */
public class ExposureLayout extends FrameLayout {
    /**
     * Created with the layout itself, so it exists before any setter or attach call reaches it.
     */
    private final ExposureTracker tracker = new ExposureTracker(this);
    /**
     * Both settings start at 0 and reach the tracker only when their setters are called.
     */
    private int timeLimit;
    private float showRatio;
    @Nullable
    private IExposureCallback exposureCallback;

    public ExposureLayout(Context context) {
        this(context, null);
    }

    public ExposureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
        tracker.setDuration(timeLimit);
    }

    public float getShowRatio() {
        return showRatio;
    }

    public void setShowRatio(float showRatio) {
        this.showRatio = showRatio;
        tracker.setRatio(showRatio);
    }

    @Nullable
    public IExposureCallback getExposureCallback() {
        return exposureCallback;
    }

    public void setExposureCallback(@Nullable IExposureCallback exposureCallback) {
        this.exposureCallback = exposureCallback;
        // Only a non-null callback is handed to the tracker; null changes only what
        // getExposureCallback returns.
        if (exposureCallback != null) {
            tracker.setCallback(exposureCallback);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Started after super, so the view already counts as attached when tracking begins.
        tracker.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before super detaches the view, so tracking ends while the view is still
        // attached.
        tracker.stop();
        super.onDetachedFromWindow();
    }
}
