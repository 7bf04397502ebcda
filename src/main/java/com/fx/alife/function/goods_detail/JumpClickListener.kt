/*
 * On click, jumps through JumpRouter with a JumpBean built from the activity and the value 999,
 * blocking repeated taps by disabling the constructor's view for 500 ms.
 */
package com.fx.alife.function.goods_detail

import android.view.View

import com.fx.alife.bean.JumpBean

import app.util2.JumpRouter

class JumpClickListener(v: View, private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    private val v = v

    class ReenableClickTask(private val v: View) : Runnable {
        override fun run() {
            v.isClickable = true
        }
    }

    override fun onClick(v: View?) {
        this.v.isClickable = false

        JumpRouter.jump(
            JumpBean(activity, 999)
        )

        this.v.postDelayed(ReenableClickTask(this.v), 500)
    }
}
