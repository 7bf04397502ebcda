package com.fx.alife.function.main.home.home

import android.view.View
import com.fx.alife.extensions.DATA_TRANSFER_KEY
import app.logging.DotTracker

/**
 * Disables the search box on click and re-enables it after 500 ms, so repeated taps do not open
 * the search page twice.
 */
class SearchClickListener(
    private val clickedView: View,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        DotTracker.TrackerManager.getInstance().event("click_appilu_homepage_serachframe").track()
                DATA_TRANSFER_KEY("/search_transition_page", fragment.requireContext())
        clickedView.postDelayed(SearchReenableRunnable(clickedView), 500)
    }
}
