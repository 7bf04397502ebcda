/*
 * Measures normally, then fits the text by stepping a copy of the paint down one pixel at a time.
 * It starts from the size the view was created with and measures again only when the size changed.
 */
package com.fx.alife.function.login.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text view that shrinks its text size until the whole text fits its width. */
class SingleLineZoomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Captured at construction, so each measure starts from the initial size rather than from an
     * earlier shrunk one.
     */
    private val defaultSize = textSize

    init {
        maxLines = 1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val available = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0) return
        var size = defaultSize
        val measurePaint = android.text.TextPaint(paint)
        measurePaint.textSize = size
        // For example, at 42px with text too wide it tries 41, 40 and so on until the text fits or
        // the size reaches 8px. At 8px it stops even if the text is still too wide.
        while (size > MIN_SIZE_PX && measurePaint.measureText(text.toString()) > available) {
            size -= 1f
            measurePaint.textSize = size
        }
        if (size != textSize) {
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size)
            // A second measure is needed because the first one used the old text size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        private const val MIN_SIZE_PX = 8f
    }
}
