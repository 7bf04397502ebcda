/*
 * Handles a share-shop tap: disables the view and logs an event. It asks InviteOwnerModel for a
 * code for the home page path with the current user id, or an empty string when there is none. The
 * result goes to SharePosterCallback, and the view is re-enabled after 500 ms.
 */
package com.fx.alife.function.main.home.home

import android.view.View
import app.session.cache.SessionStore
import app.logging.DotTracker

class ShareClickListener(
    private val clickedView: View,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        DotTracker.TrackerManager.getInstance()
            .event("click_appilu_homepage_share_shop")
            .param("title", "分享店铺").track()
        fragment.mInviteOwnerModel.getSunCodeOfTheSharedStore(
            fragment.requireContext(),
            true,
            "pages/home/index",
            SessionStore.getUserInfo().userInfo?.id ?: "",
            true,
            SharePosterCallback(fragment)
        )
        clickedView.postDelayed(ShareReenableRunnable(clickedView), 500)
    }
}
