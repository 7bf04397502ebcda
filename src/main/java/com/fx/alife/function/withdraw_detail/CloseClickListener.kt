/*
 * Closes the bank dialog on click and makes the view unclickable for 500 ms to block repeated
 * taps.
 */
package com.fx.alife.function.withdraw_detail

import android.view.View

class CloseClickListener constructor(private val view: View,private val dialog: SelectBankDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        dialog.dismissAllowingStateLoss()
        view.postDelayed(ReenableClickRunnable(view), 500)
    }
}
