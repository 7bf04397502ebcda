/*
 * Triggers the activity's seeMore, exactly as SeeMoreAltClickListener does, with clicking on the
 * constructor's view off for 500 ms.
 */
package com.fx.alife.function.goods_detail

import android.view.View

class SeeMoreClickListener(v: View, private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    private val v = v

    class ReenableClickTask(private val v: View) : Runnable {
        override fun run() {
            v.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        this.v.isClickable = false
        activity.seeMore()
        this.v.postDelayed(ReenableClickTask(this.v), 500)
    }
}
