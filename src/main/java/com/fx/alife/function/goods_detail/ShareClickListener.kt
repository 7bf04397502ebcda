/*
 * Runs shareNow on the activity, the same as ShareButtonClickListener, with clicking on the
 * constructor's view suspended for 500 ms after each tap.
 */
package com.fx.alife.function.goods_detail

import android.view.View

class ShareClickListener(v: View, private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    private val v = v

    class ReenableClickTask(private val v: View) : Runnable {
        override fun run() {
            v.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        this.v.isClickable = false
        activity.shareNow()
        this.v.postDelayed(ReenableClickTask(this.v), 500)
    }
}
