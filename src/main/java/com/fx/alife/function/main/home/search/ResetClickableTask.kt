/*
 * Re-enables clicks on a view; HotClickListener posts it with a delay.
 */
package com.fx.alife.function.main.home.search

import android.view.View

class ResetClickableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
