/*
 * Shows the fragments already held by the tab models, one page per tab in list order.
 */
package com.fx.alife.function.main.me.income.adpater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fx.alife.bean.tab.TabModel

/**
 * One page per tab, showing the tab's fragment.
 */
class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val tabs: List<TabModel>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    /**
     * Returns the tab's own instance, so every TabModel must carry a fragment before the pager
     * asks for it.
     */
    override fun createFragment(position: Int): Fragment = tabs[position].fragment!!
}
