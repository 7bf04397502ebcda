/*
 * Makes the notification view clickable again after ClickThrottleListener's 500 ms pause.
 */
package com.fx.alife.function.main.me.income

import android.view.View

class MessageClickResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
