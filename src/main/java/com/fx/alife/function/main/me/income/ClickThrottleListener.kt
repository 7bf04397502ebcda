/*
 * Opens notification settings through PushHelper on tap and keeps the view unclickable for 500 ms
 * so repeat taps are ignored.
 */
package com.fx.alife.function.main.me.income

import android.view.View
import app.push.PushHelper

class ClickThrottleListener(private val target: View) : View.OnClickListener {
    override fun onClick(view: View) {
        target.isClickable = false
        PushHelper.obtain().openNotificationSettings()
        target.postDelayed(MessageClickResetRunnable(target), 500)
    }
}
