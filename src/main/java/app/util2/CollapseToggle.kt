/*
 * Animates a view open or shut and turns an arrow view half a turn to match. toggle reads the
 * hidden view's visibility and rotates the arrow based on it. It then either grows the view from 0
 * to a fixed pixel height, or shrinks it from its current height to 0 and marks it GONE when the
 * shrink ends. Visibility is the only state the two steps share, so the arrow must be set before
 * expand changes it.
 */
package app.util2

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

class CollapseToggle(context: Context,val hideView: View,val downView: View,sizeDp: Int) {
    /**
     * Converts dp to pixels, rounding to nearest: 41 dp at density 1.5 gives 61.5 + 0.5 = 62.
     */
    private val expandedHeight = (sizeDp * context.resources.displayMetrics.density + 0.5).toInt()
    private var arrowAnimation: RotateAnimation? = null

    private fun collapse(view: View) {
        // GONE is set only when the animator ends, so the view stays VISIBLE while shrinking and a
        // toggle during that time collapses again.
        val animator: ValueAnimator = createHeightAnimator(view, view.height, 0)
        animator.addListener(HideOnEndListener(view))
        animator.start()
    }

    private fun createHeightAnimator(
        view: View,
        start: Int,
        end: Int
    ): ValueAnimator {
        val valueAnimator = ValueAnimator.ofInt(start, end)
        valueAnimator.addUpdateListener { animation ->
            applyAnimatedHeight(
                view,
                animation
            )
        }

        return valueAnimator
    }

    private fun expand(view: View) {
        view.visibility = View.VISIBLE
        createHeightAnimator(view, 0, expandedHeight).start()
    }

    private fun animateArrow() {

        // GONE means the view is about to expand, so the arrow turns 0 to 180 degrees; any other
        // visibility turns it back from 180 to 0.
        if (View.GONE == hideView.visibility) {

            arrowAnimation = RotateAnimation(
                0.0f, 180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        }else{
            arrowAnimation = RotateAnimation(
                180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        }

        arrowAnimation?.duration = 40
        arrowAnimation?.interpolator = LinearInterpolator()
        arrowAnimation?.repeatMode = Animation.REVERSE
        // Keeps the arrow at its final angle after the short rotation ends.
        arrowAnimation?.fillAfter = true

        downView.startAnimation(arrowAnimation)
    }

    fun toggle() {
        animateArrow()
        if (hideView.visibility == View.VISIBLE) {
            collapse(hideView)
        } else {
            expand(hideView)
        }
    }

    companion object {
        fun applyAnimatedHeight(v: View, animation: ValueAnimator) {
            val height = animation.animatedValue
            val lp = v.layoutParams
                // The cast holds because the animator is built with ofInt; reassigning
                // layoutParams makes the view lay out again at the new height.
                lp.height = height as Int
            v.layoutParams = lp
        }

        fun create(
            context: Context,
            hideView: View,
            down: View,
            sizeDp: Int
        ): CollapseToggle {
            return CollapseToggle(context, hideView, down, sizeDp)
        }
    }

}
