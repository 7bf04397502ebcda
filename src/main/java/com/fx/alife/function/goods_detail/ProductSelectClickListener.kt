/*
 * Opens the activity's product selection dialog, the same step BuyClickListener takes but without
 * a tracking event, and blocks repeat taps for 500 ms.
 */
package com.fx.alife.function.goods_detail

import android.view.View

class ProductSelectClickListener(v: View, private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    private val v = v

    class ReenableClickTask(private val v: View) : Runnable {
        override fun run() {
            v.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        this.v.isClickable = false
        activity.popUpProductSelectionDialog()
        this.v.postDelayed(ReenableClickTask(this.v), 500)
    }
}
