/*
 * Handles a tap on one hot-recommend row: it stops further taps on the row, logs a click event
 * with the item's id and title, then routes to the item through the adapter's activity.
 */
package com.fx.alife.function.main.home.search

import android.view.View
import com.fx.alife.bean.HotRecommendBean
import com.fx.alife.bean.JumpBean
import app.util2.JumpRouter
import app.logging.DotTracker

class HotClickListener(
    private val view: View,
    private val bean: HotRecommendBean,
    private val adapter: HotRecommendAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        DotTracker.obtain().withEvent("click_appilu_searchtransitionpage_hot_goods")
            .putExtra("item_id", bean.itemId.toString())
            .putExtra("item_title", bean.title ?: "").send()
        JumpRouter.jump(JumpBean(adapter.activity, 1, bean.itemId ?: ""))
        // The row becomes clickable again 500 ms later, so repeated taps in that window are
        // ignored.
        view.postDelayed(ResetClickableTask(view), 500L)
    }
}
