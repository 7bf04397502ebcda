/*
 * Makes a view clickable again when posted to run after a delay.
 */
package com.fx.alife.function.main.find.itemview

import android.view.View

class ClickableResetRunnable(private val view: View) : Runnable {
    //用于在特定时间后将View的isClickable属性重置为true
    override fun run() {
        view.isClickable = true
    }
}
