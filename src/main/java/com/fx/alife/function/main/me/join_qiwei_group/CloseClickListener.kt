/*
 * Handles a tap on the dialog's close view: it disables the view, sends a tracking event,
 * dismisses the dialog allowing state loss, and re-enables the view 500 ms later.
 */
package com.fx.alife.function.main.me.join_qiwei_group

import android.view.View
import app.logging.DotTracker

/**
 * 关闭按钮点击事件监听器
 */
class CloseClickListener(private val targetView: View, private val dialog: JoinQiweiGroupDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        // Blocks repeat taps until the delayed runnable restores clickability.
        targetView.isClickable = false

        DotTracker.obtain()
            .withEvent("click_appilu_minepage_popwin_shutdown")
            .putExtra("title", "关闭弹窗")
            .send()

        dialog.dismissAllowingStateLoss()

        // 延迟500毫秒后重新启用视图的点击功能
        targetView.postDelayed(ReEnableClickRunnable(targetView), 500)
    }

    // 内部类，用于重新启用视图的点击功能
    private class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
