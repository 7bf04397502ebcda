/*
 * Shows the service dialog for the activity's goodsDetailBean when create returns one. It blocks
 * repeat taps by turning off clicking on the constructor's view for 500 ms.
 */
package com.fx.alife.function.goods_detail

import android.view.View

import com.fx.alife.function.goods_detail.dialogs.ServiceDialog

class ServiceClickListener(v: View, private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    private val v = v

    class ReenableClickTask(private val v: View) : Runnable {
        override fun run() {
            v.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        this.v.isClickable = false

        ServiceDialog.create(activity, activity.goodsDetailBean)?.show(activity)

        this.v.postDelayed(ReenableClickTask(this.v), 500)
    }
}
