/*
 * Delayed task that makes a view clickable again after a click guard.
 */
package com.fx.alife.function.withdraw_detail

import android.view.View

class ReenableClickRunnable constructor(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
