/*
 * Keeps GridLayoutManager's spans and layout but reports no vertical scrolling, so the
 * RecyclerView never scrolls vertically on its own.
 */
package com.fx.module_common_base.view.rec.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Vertical grid that does not scroll itself: it sits inside a scrolling list item, which scrolls
 * for it.
 */
class CustomGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
