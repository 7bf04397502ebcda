/*
 * Handles taps on the clear-history control by hiding the keyboard and asking for confirmation,
 * with ClearHistoryConfirmCallback as the OK action.
 */
package com.fx.alife.function.customer_footprint.search

import android.view.View
import h.i.c.ui.hideKeyboard
import com.fx.alife.common.CommonDialog

internal class ClearHistoryClickListener(
    private val view: View,
    private val host: SearchFootTransitionActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The view stays unclickable until ReEnableClickRunnable runs 500 ms later, so a second
        // tap at 200 ms opens no second dialog.
        view.isClickable = false

        host.hideKeyboard(host.binding.inputSearch)
        CommonDialog.create()
            .setContents("确定清空搜索历史吗?")
            .setMethodOK(ClearHistoryConfirmCallback(host))
            .show(host)

        view.postDelayed(ReEnableClickRunnable(view), 500L)
    }
}
