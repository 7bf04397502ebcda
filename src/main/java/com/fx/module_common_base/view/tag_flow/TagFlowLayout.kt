/*
 * Assigning adapter rebuilds every child from it at once. There is no change notification, so new
 * data needs the adapter assigned again. onMeasure and onLayout walk the visible children with the
 * same wrapping rule and the same 8dp gap: the first sizes the view and the second places each
 * child. The two must therefore change together.
 */
package com.fx.module_common_base.view.tag_flow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its tags out left to right, wrapping to a new line when a row is full; a tap on a tag
 * reports (layout, tag view, item, position) to the item click listener.
 */
class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * Read when a tag is tapped, not when the tag is created, so a listener set after the adapter
     * still applies.
     */
    private var itemClickListener: ((TagFlowLayout, View, Any?, Int) -> Unit)? = null

    var adapter: FlowLayoutAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            value ?: return
            for (i in 0 until value.getItemCount()) {
                val child = value.createView(context, this, i)
                // value and i are captured per child, so each tag reports its own item even if the
                // adapter property changes later.
                child.setOnClickListener { itemClickListener?.invoke(this, it, value.getItem(i), i) }
                addView(child)
            }
        }

    fun setOnItemClickListener(listener: (TagFlowLayout, View, Any?, Int) -> Unit) {
        itemClickListener = listener
    }

    /** Same as [setOnItemClickListener]. */
    fun setOnTagClickListener(listener: (TagFlowLayout, View, Any?, Int) -> Unit) {
        itemClickListener = listener
    }

    /**
     * The gap between tags in a row and between rows.
     */
    private val spacing = (8 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED width spec can report 0 here; every tag after the first then wraps to its
        // own line.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 check keeps a tag wider than the row on a line of its own instead of
            // leaving an empty row before it.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            // x ends with a trailing gap that widest leaves out. Two 50 px tags with a 16 px gap
            // give x 132 and widest 116.
            x += child.measuredWidth + spacing
            widest = maxOf(widest, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        val height = if (childCount == 0) 0 else y + rowHeight
        // resolveSize takes the parent's size under EXACTLY, and under AT_MOST the smaller of
        // content and limit.
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            // Tags are top-aligned in their row, so a shorter tag is not centred against a taller
            // neighbour.
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
