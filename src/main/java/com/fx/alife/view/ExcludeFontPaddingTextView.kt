/*
 * A TextView whose only change is turning off the font padding when it is constructed.
 */
package com.fx.alife.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView without the font's extra top and bottom padding, so its text lines up with icons.
 */
class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        // This runs after the superclass has read the XML attributes, so it overrides any
        // includeFontPadding set in a layout.
        includeFontPadding = false
    }
}
