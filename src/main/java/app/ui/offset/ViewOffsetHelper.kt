/*
 * Keeps a view shifted by chosen vertical and horizontal offsets, measured from where layout last
 * placed it. onViewLayout records the laid-out top and left. applyOffsets then moves the view so
 * it sits at that saved position plus targetTop and targetLeft. The update methods change one
 * target and reapply at once, but only when that axis is enabled and the value differs.
 * onViewLayout must run after each layout pass, before any offsets are applied.
 */
package app.ui.offset

import android.view.View
import androidx.core.view.ViewCompat

class ViewOffsetHelper(view: View) {
    private val view: View = view
    private var savedTop = 0
    private var savedLeft = 0
    private var targetTop = 0
    private var targetLeft = 0
    private var verticalOffsetEnabled = true
    private var horizontalOffsetEnabled = true

    val layoutTop: Int
        get() = savedTop
    val layoutLeft: Int
        get() = savedLeft

    var isHorizontalOffsetEnabled: Boolean
        get() {
            return horizontalOffsetEnabled
        }
        set(enabled) {
            horizontalOffsetEnabled = enabled
        }
    var isVerticalOffsetEnabled: Boolean
        get() {
            return verticalOffsetEnabled
        }
        set(enabled) {
            verticalOffsetEnabled = enabled
        }

    fun applyOffsets() {
        // Subtracts the shift already applied since the last layout. For example, with savedTop
        // 100, view.top 110 and targetTop 30, the view moves by 20 and ends at 130.
        val targetTopCurrent = targetTop - (view.top - savedTop)
        ViewCompat.offsetTopAndBottom(view, targetTopCurrent)
        val targetLeftCurrent = targetLeft - (view.getLeft() - savedLeft)
        ViewCompat.offsetLeftAndRight(view, targetLeftCurrent)
    }

    fun onViewLayout() {
        savedTop = view.top
        savedLeft = view.left
    }

    /**
     * The setter only stores the target and ignores verticalOffsetEnabled; nothing moves until
     * applyOffsets or an update call.
     */
    var topAndBottomOffset: Int
        get() {
            return targetTop
        }
        set(offset) {
            targetTop = offset
        }

    // 仅在启用且数值变化时应用偏移，返回是否已应用
    fun updateTopAndBottomOffset(offset: Int): Boolean {
        // The enabled flags gate only the update methods; applyOffsets itself always moves both
        // axes.
        if (verticalOffsetEnabled && targetTop != offset) {
            targetTop = offset
            applyOffsets()
            return true
        }
        return false
    }

    val leftAndRightOffset: Int
        get() = targetLeft

    // 仅在启用且数值变化时应用偏移，返回是否已应用
    fun updateLeftAndRightOffset(offset: Int): Boolean {
        if (horizontalOffsetEnabled && targetLeft != offset) {
            targetLeft = offset
            applyOffsets()
            return true
        }
        return false
    }
}
