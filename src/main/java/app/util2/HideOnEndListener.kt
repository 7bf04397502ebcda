/*
 * Sets the given view to GONE once the animation it listens to ends, finishing a collapse.
 */
package app.util2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class HideOnEndListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
