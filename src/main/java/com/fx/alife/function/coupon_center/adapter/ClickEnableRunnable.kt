/*
 * Makes the given view clickable again when run after a posted delay.
 */
package com.fx.alife.function.coupon_center.adapter

import android.view.View

class ClickEnableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
