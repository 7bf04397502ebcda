/*
 * Redraws HomeFragment from refreshed data, then stops the spinner, even when the data is null.
 */
package com.fx.alife.function.main.home.home

import com.fx.alife.bean.HomeBean

class HomeRefreshCallback(private val fragment: HomeFragment) : (HomeBean?) -> Unit {
    override fun invoke(bean: HomeBean?) {
        fragment.initUI(bean)
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }
}
