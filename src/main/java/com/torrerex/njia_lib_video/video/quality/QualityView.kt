/*
 * A full-size FrameLayout holds one vertical LinearLayout of text rows. setQualityList rebuilds
 * the rows, and showAtTop positions the list by hand against an anchor. A tap anywhere outside the
 * rows hides the whole view.
 */
package com.torrerex.njia_lib_video.video.quality

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * List of a video's sources, shown above the quality button; the current one is orange. Picking
 * one hides the list and reports the item.
 */
class QualityView(context: Context) : FrameLayout(context) {
    private val list = LinearLayout(context)
    private var listener: OnQualityClickListener? = null

    init {
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.parseColor("#99000000"))
        addView(list, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The frame's own click hides it, so tapping outside the list dismisses it; the rows
        // handle their own taps.
        setOnClickListener { hide() }
        visibility = GONE
    }

    fun setOnQualityClickListener(listener: OnQualityClickListener) {
        this.listener = listener
    }

    fun setQualityList(qualities: List<QualityItem>, currentQuality: String) {
        list.removeAllViews()
        qualities.forEach { item ->
            val text = TextView(context)
            // A null name shows as empty text.
            text.text = QualityLanguage.getLanguage(context, item.name ?: "")
            text.gravity = Gravity.CENTER
            // Padding is in raw pixels, so rows look smaller on denser screens.
            text.setPadding(40, 20, 40, 20)
            // Compared by raw name before translation, so currentQuality must use the same code as
            // item.name, such as HD.
            text.setTextColor(if (item.name == currentQuality) Color.parseColor("#FF6900") else Color.WHITE)
            text.setOnClickListener {
                hide()
                // The list is already gone by the time the listener runs.
                listener?.onQualityClick(item)
            }
            list.addView(text)
        }
    }

    /** Shows the list with its bottom edge at the top of the anchor, centred over it. */
    fun showAtTop(anchor: View) {
        // Both positions are in window coordinates, so their difference places the list in this
        // view's own coordinates.
        val anchorPos = IntArray(2).also { anchor.getLocationInWindow(it) }
        val selfPos = IntArray(2).also { getLocationInWindow(it) }
        // Measured here because the list may not be laid out yet; UNSPECIFIED gives its natural
        // size.
        list.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        // Example: anchor at x 300 and 100 wide, this view at 0, list 160 wide gives 300 + (100 -
        // 160) / 2 = 270.
        list.x = (anchorPos[0] - selfPos[0] + (anchor.width - list.measuredWidth) / 2).toFloat()
        // Goes negative when the anchor is nearer the top than the list is tall, putting part of
        // the list above this view.
        list.y = (anchorPos[1] - selfPos[1] - list.measuredHeight).toFloat()
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
