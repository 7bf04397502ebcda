/*
 * Handles a cart tap: disables the view, routes through JumpRouter with a JumpBean carrying 999,
 * then re-enables the view 500 ms later.
 */
package com.fx.alife.function.main.home.home

import android.view.View
import com.fx.alife.bean.JumpBean
import app.util2.JumpRouter

class CartClickListener(
    private val clickedView: View,
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        JumpRouter.jump(JumpBean(fragment.requireActivity(), 999))
        clickedView.postDelayed(CartReenableRunnable(clickedView), 500)
    }
}
