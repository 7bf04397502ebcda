/*
 * Closes the goods detail activity on click, disabling the constructor's view first and posting a
 * task that makes it clickable again after 500 ms.
 */
package com.fx.alife.function.goods_detail

import android.view.View

class FinishClickListener(v: View, private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    private val v = v

    class ReenableClickTask(private val v: View) : Runnable {
        override fun run() {
            v.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        this.v.isClickable = false
        activity.finish()
        this.v.postDelayed(ReenableClickTask(this.v), 500)
    }
}
