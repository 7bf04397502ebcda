/*
 * Gives every item the same inset on all four sides, taken from a single spacing value.
 */
package com.fx.module_common_base.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for list and grid items: half of space on every side of each item, so neighbouring
 * items end up space px apart.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division drops an odd remainder: space 9 gives 4 per side, so neighbours sit 8
        // px apart and the list's outer edges get 4 px.
        val half = space / 2
        outRect.set(half, half, half, half)
    }
}
