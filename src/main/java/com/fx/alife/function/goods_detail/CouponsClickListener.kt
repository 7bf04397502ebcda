/*
 * Sends a click tracking event, then opens the coupons dialog for the activity's itemId. Clicking
 * on the constructor's view is turned off first and restored by a task posted 500 ms later.
 */
package com.fx.alife.function.goods_detail

import android.view.View

import com.fx.alife.function.goods_detail.dialogs.CouponsDialog

import app.logging.DotTracker

class CouponsClickListener(v: View, private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    private val v = v

    class ReenableClickTask(private val v: View) : Runnable {
        override fun run() {
            v.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        this.v.isClickable = false

        DotTracker.TrackerManager.builder().event("click_appilu_goodsdetail_coupons").send()

        // When create returns null, no dialog is shown.
        CouponsDialog.create(activity, activity.itemId)?.show(activity)

        this.v.postDelayed(ReenableClickTask(this.v), 500)
    }
}
