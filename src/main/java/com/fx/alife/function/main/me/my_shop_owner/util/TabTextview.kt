/*
 * Keeps a flag that turns layout requests into plain redraws while it is set. Clear the flag again
 * for changes that do need a new measure.
 */
package com.fx.alife.function.main.me.my_shop_owner.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tab title whose style can change without a new layout pass (setSkipRequestLayout(true)), so
 * the tab strip does not resize when a title turns bold.
 */
class TabTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var skipRequestLayout = false

    fun setSkipRequestLayout(skip: Boolean) {
        skipRequestLayout = skip
    }

    override fun requestLayout() {
        if (skipRequestLayout) {
            // Only redraws, so text that grows wider keeps the old measured bounds.
            invalidate()
        } else {
            super.requestLayout()
        }
    }
}
