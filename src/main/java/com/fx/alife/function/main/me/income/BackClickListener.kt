/*
 * Handles the back button: it blocks repeat taps, finishes the fragment's activity, then makes the
 * button clickable again after 500 ms.
 */
package com.fx.alife.function.main.me.income

import android.view.View

class BackClickListener(private val target: View, private val fragment: IncomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        target.isClickable = false
        fragment.requireActivity().finish()
        target.postDelayed(BackClickResetRunnable(target), 500)
    }
}
