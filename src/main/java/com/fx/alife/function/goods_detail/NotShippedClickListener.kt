/*
 * Shows the not-shipped dialog built from the activity's goodsDetailBean. The view given at
 * construction stays unclickable until a task posted 500 ms later restores it.
 */
package com.fx.alife.function.goods_detail

import android.view.View

import com.fx.alife.function.goods_detail.dialogs.NotShippedDialog

class NotShippedClickListener(v: View, private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    private val v = v

    class ReenableClickTask(private val v: View) : Runnable {
        override fun run() {
            v.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        this.v.isClickable = false

        // When create returns null, show is skipped.
        NotShippedDialog.create(activity, activity.goodsDetailBean)?.show(activity)

        this.v.postDelayed(ReenableClickTask(this.v), 500)
    }
}
