/*
 * Calls the activity's seeMore on click, after making the constructor's view unclickable, and a
 * task posted 500 ms later re-enables it.
 */
package com.fx.alife.function.goods_detail

import android.view.View

class SeeMoreAltClickListener(v: View, private val activity: GoodsDetailActivity) :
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
