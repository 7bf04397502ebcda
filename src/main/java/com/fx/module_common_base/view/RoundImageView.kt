/*
 * Clips the canvas to a rounded rectangle the size of the whole view, padding included, lets
 * ImageView draw inside that clip, then restores the canvas.
 */
package com.fx.module_common_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose picture is clipped to rounded corners of [radius] px (6dp by default).
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Setting radius does not redraw by itself; the new value is used on the next onDraw.
     */
    var radius: Float = 6 * resources.displayMetrics.density

    /**
     * Reused on every draw, so onDraw allocates nothing.
     */
    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        // A zero or negative radius, or a view not yet laid out, skips clipping and draws as a
        // plain ImageView.
        if (radius > 0 && width > 0 && height > 0) {
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            path.reset()
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
            // The save and restore pair keeps the clip from affecting anything drawn after the
            // image.
            canvas.save()
            canvas.clipPath(path)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
