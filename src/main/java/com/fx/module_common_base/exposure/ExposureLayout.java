package com.fx.module_common_base.exposure;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Frame that reports its exposure: once at least showRatio of its area has been on screen for
 * timeLimit milliseconds, the callback hears show(true); when it drops below that again,
 * show(false). Checked before each draw while attached.
 */
public class ExposureLayout extends FrameLayout {

    private long timeLimit;
    private float showRatio = 0.5f;
    private IExposureCallback exposureCallback;
    private boolean exposed;
    private boolean pending;
    private final Rect visible = new Rect();
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        check();
        return true;
    };
    private final Runnable confirm = () -> {
        pending = false;
        if (!exposed && visibleRatio() >= showRatio) {
            exposed = true;
            if (exposureCallback != null) exposureCallback.show(true);
        }
    };

    public ExposureLayout(Context context) {
        this(context, null);
    }

    public ExposureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getTimeLimit() { return timeLimit; }
    public void setTimeLimit(long timeLimit) { this.timeLimit = Math.max(0, timeLimit); }

    public float getShowRatio() { return showRatio; }
    public void setShowRatio(float showRatio) { this.showRatio = showRatio; }

    public IExposureCallback getExposureCallback() { return exposureCallback; }

    /** A new callback starts a new exposure: the view is reported again when shown. */
    public void setExposureCallback(IExposureCallback exposureCallback) {
        this.exposureCallback = exposureCallback;
        exposed = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        removeCallbacks(confirm);
        pending = false;
        if (exposed) {
            exposed = false;
            if (exposureCallback != null) exposureCallback.show(false);
        }
        super.onDetachedFromWindow();
    }

    private float visibleRatio() {
        if (!isShown() || getWidth() == 0 || getHeight() == 0 || !getLocalVisibleRect(visible)) return 0f;
        return (visible.width() * (float) visible.height()) / (getWidth() * (float) getHeight());
    }

    private void check() {
        boolean shown = visibleRatio() >= showRatio;
        if (shown && !exposed && !pending) {
            if (timeLimit == 0) {
                confirm.run();
            } else {
                pending = true;
                postDelayed(confirm, timeLimit);
            }
        } else if (!shown && exposed) {
            exposed = false;
            if (exposureCallback != null) exposureCallback.show(false);
        } else if (!shown && pending) {
            pending = false;
            removeCallbacks(confirm);
        }
    }
}
