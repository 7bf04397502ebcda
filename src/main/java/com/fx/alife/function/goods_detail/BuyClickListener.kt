/*
 * Handles the buy button by blocking repeat clicks on the view given at construction, then sending
 * a tracking event with the item's id and title. It then opens the activity's product selection
 * dialog, and a task posted 500 ms later makes the view clickable again.
 */
package com.fx.alife.function.goods_detail

import android.view.View

import app.logging.DotTracker

class BuyClickListener(v: View, private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    private val v = v

    class ReenableClickTask(private val v: View) : Runnable {
        override fun run() {
            v.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        this.v.isClickable = false
        DotTracker.TrackerManager.builder().event("click_appilu_goodsdetail_buy")
            .param("item_id", activity.goodsDetailBean?.item?.itemId ?: "")
            .param("item_title", activity.goodsDetailBean?.item?.title ?: "")
            .send()
        activity.popUpProductSelectionDialog()
        this.v.postDelayed(ReenableClickTask(this.v), 500)
    }
}
