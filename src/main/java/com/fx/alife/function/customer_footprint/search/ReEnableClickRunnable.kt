/*
 * Makes a view clickable again when its delayed post runs.
 */
package com.fx.alife.function.customer_footprint.search

import android.view.View

class ReEnableClickRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
