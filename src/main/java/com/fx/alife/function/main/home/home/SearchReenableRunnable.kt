/*
 * Restores clickability on a search view that a tap disabled.
 */
package com.fx.alife.function.main.home.home

import android.view.View

class SearchReenableRunnable(private val clickedView: View) : Runnable {
    override fun run() {
        clickedView.isClickable = true
    }
}
