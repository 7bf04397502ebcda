/*
 * Restores clickability on a share view that a tap disabled.
 */
package com.fx.alife.function.main.home.home

import android.view.View

class ShareReenableRunnable(private val clickedView: View) : Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
