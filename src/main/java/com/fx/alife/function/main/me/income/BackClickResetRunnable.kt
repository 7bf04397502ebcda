/*
 * Makes the given view clickable again when it runs as a delayed reset.
 */
package com.fx.alife.function.main.me.income

import android.view.View

class BackClickResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
