/*
 * Wraps the standard mediator. attach builds the tabs from the pager and, when a listener is
 * given, adds a tab listener that forwards selected and unselected events to it.
 */
package com.fx.alife.function.main.me.my_shop_owner.util

import androidx.viewpager2.widget.ViewPager2
import app.ui.tabs.TabSelectListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * TabLayoutMediator that also reports selection changes to a TabSelectListener.
 */
class ATabLayoutMediator(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val tabConfigurationStrategy: (TabLayout.Tab, Int) -> Unit
) {

    /** Builds one tab per page, then passes selection changes on to listener. */
    fun attach(listener: TabSelectListener? = null): ATabLayoutMediator {
        // Tab titles and anything else set on each tab come from the strategy given at
        // construction.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tabConfigurationStrategy(tab, position) }.attach()
        if (listener != null) {
            // The listener is added only after the mediator has built the tabs.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = listener.onTabSelected(tab)
                override fun onTabUnselected(tab: TabLayout.Tab) = listener.onTabUnselected(tab)
                // Reselection is not forwarded.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // Returns itself so that calls can be chained.
        return this
    }

    /** Same as attach(listener). */
    fun setTabSelectListener(listener: TabSelectListener): ATabLayoutMediator = attach(listener)
}
