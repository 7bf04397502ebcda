/*
 * Handles a search-box tap: disables the view, logs a tracking event and opens the search
 * transition route. It re-enables the view after 500 ms, so repeat taps are ignored in the
 * meantime.
 */
package com.fx.alife.function.main.home.home

import android.view.View
import com.fx.alife.extensions.jumpActivity
import app.logging.DotTracker

class SearchClickListener(
    private val clickedView: View,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        DotTracker.obtain().withEvent("click_appilu_homepage_serachframe").send()
        "/search_transition_page".jumpActivity(fragment.requireContext())
        clickedView.postDelayed(SearchReenableRunnable(clickedView), 500)
    }
}
